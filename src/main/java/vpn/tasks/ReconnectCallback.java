/*
 * On success, runs an optional action and, when created as reconnecting, stops the service with a
 * cancellation error if the reconnect manager is no longer reconnecting. Errors are only logged
 * through the service's logger.
 */
package vpn.tasks;

import callbacks.VpnCallback2;

import com.anchorfree.vpnsdk.reconnect.ReconnectManager;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import errors.VpnError;

public class ReconnectCallback implements VpnCallback2 {
    public final h_2 vpnService;
    public final Runnable action;
    public final boolean reconnecting;

    public ReconnectCallback(h_2 hVpnService, Runnable runnable, boolean reconnecting) {
        this.vpnService = hVpnService;
        this.action = runnable;
        this.reconnecting = reconnecting;
    }

    @Override
    public void onSuccess() {
        Runnable runnable = this.action;
        // A null action makes success a no-op, so the reconnect check below is skipped as well.
        if (runnable != null) {
            runnable.run();
            if (this.reconnecting) {
                ReconnectManager reconnectManager = this.vpnService.reconnectManager;
                // When reconnecting and no reconnect is under way, reports "Reconnection cancelled" through stop.
                if (!reconnectManager.reconnecting) {
                    this.vpnService.stop("a_error", VpnCallback2.EMPTY, VpnError.withMessage("Reconnection cancelled"), false);
                }
            }
        }
    }

    @Override
    public void onError(VpnError error) {
        this.vpnService.logger.error(error, "");
    }
}
