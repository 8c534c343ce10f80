// Stand-in for the VPN SDK's CNL hub (no UI job reaches it): a the event bus, b the source of
// the client list, c the CNL config per carrier, d the executor, e its logger.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import bolts.Task;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import logging.Logger;

public class h_2 {
    public static final Logger e = new Logger("CnlHub");

    public final EventBus a;
    public final Clients b;
    public final CnlConfigProvider c;
    public final Executor d;

    public h_2(EventBus bus, Clients clients, CnlConfigProvider config, Executor executor) {
        this.a = bus;
        this.b = clients;
        this.c = config;
        this.d = executor;
    }

    public interface EventBus {
        void a(Object event);
    }

    public interface Clients {
        Task c();
    }

    public interface CnlConfigProvider {
        VPNState a(String carrierId);
    }
}
