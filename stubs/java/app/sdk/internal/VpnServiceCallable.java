// Stand-in for the VPN SDK's step before the transport starts (a merged class; kind selects the
// body). Kind 2 moves the service to CONNECTING_VPN and subscribes it to the transport and the
// network.
package app.sdk.internal;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import java.util.concurrent.Callable;

public final class VpnServiceCallable implements Callable {
    public final Object owner;
    public final Object credentials;
    public final int kind;

    public VpnServiceCallable(Object owner, Object credentials, int kind) {
        this.owner = owner;
        this.credentials = credentials;
        this.kind = kind;
    }

    @Override
    public Object call() {
        h_2 service = (h_2) this.owner;
        service.setState(VPNState.CONNECTING_VPN, false);
        service.transport.addListener(service.transportCallback);
        service.connectionObserver.listeners.add(service.connectionListener);
        return null;
    }
}
