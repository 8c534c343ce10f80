/*
 * Task queued by DelegatingVpnService.onVpnEvent; when run it passes the captured event unchanged
 * to the owner's delegate.
 */
package vpn.tasks;

import events.VpnEvent;

public final class ForwardEventTask implements Runnable {
    public final DelegatingVpnService owner;

    public final VpnEvent event;

    @Override
    public final void run() {
        owner.delegate.onVpnEvent(event);
    }
    public ForwardEventTask(DelegatingVpnService owner, VpnEvent event) {
        this.owner = owner;
        this.event = event;
    }
}
