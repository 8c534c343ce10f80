/*
 * Task queued by DelegatingVpnService.onNetworkCall; when run, on the executor's thread, it hands
 * the captured request and options unchanged to the owner's delegate.
 */
package vpn.tasks;

import app.vpn.ServiceFactory;

import model.CallOptions;

public final class NetworkCallTask implements Runnable {
    public final DelegatingVpnService owner;

    public final ServiceFactory request;

    public final CallOptions options;

    @Override
    public final void run() {
        owner.delegate.onNetworkCall(request, options);
    }
    public NetworkCallTask(DelegatingVpnService owner, ServiceFactory request, CallOptions options) {
        this.owner = owner;
        this.request = request;
        this.options = options;
    }
}
