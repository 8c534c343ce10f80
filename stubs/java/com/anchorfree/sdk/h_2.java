// Stand-in for the VPN SDK's CNL hub (no UI job reaches it): a the event bus, clients the source
// of the client list, c the CNL config per carrier, d the executor, e its logger.
package com.anchorfree.sdk;

import java.util.concurrent.Executor;

import app.partner.auth.TaskContinuation;
import app.sdk.internal.CnlConfigProvider;
import bolts.Task;
import logging.Logger;

public class h_2 {
    public static final Logger e = new Logger("CnlHub");

    public final EventBus a;
    public final Clients clients;
    public final CnlConfigProvider c;
    public final Executor d;

    public h_2(EventBus bus, Clients clients, CnlConfigProvider config, Executor executor) {
        this.a = bus;
        this.clients = clients;
        this.c = config;
        this.d = executor;
    }

    /** New Wi-Fi scan results: the clients' CNL states are checked again. */
    public void b() {
        clients.load().continueWith(new TaskContinuation(this, Task.forResult(null), 1), d);
    }

    public interface EventBus {
        void a(Object event);
    }

    public interface Clients {
        Task load();
    }
}
