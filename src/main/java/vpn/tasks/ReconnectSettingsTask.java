/*
 * Task queued by DelegatingVpnService.onReconnectSettings; when run it gives the captured settings
 * unchanged to the owner's delegate.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.reconnect.ReconnectSettings;

public final class ReconnectSettingsTask implements Runnable {
    public final DelegatingVpnService owner;

    public final ReconnectSettings settings;

    @Override
    public final void run() {
        owner.delegate.onReconnectSettings(settings);
    }
    public ReconnectSettingsTask(DelegatingVpnService owner, ReconnectSettings settings) {
        this.owner = owner;
        this.settings = settings;
    }
}
