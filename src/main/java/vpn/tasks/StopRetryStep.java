/*
 * Handles a new stop request after an earlier stop has finished, using the current state to
 * reconcile the two. A failed earlier stop is returned as is. Otherwise the result is a fresh full
 * stop when the service sits paused but a full stop is wanted, a cancellation when a pause is
 * wanted, or the service is moved to IDLE and the earlier result returned.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import text.MessageBuilder;

import bolts.Continuation;
import bolts.Task;

import callbacks.VpnCallback2;

import errors.VpnError;

import java.util.Objects;

public final class StopRetryStep implements Continuation {
    public final h_2 service;
    public final boolean moveToPause;
    public final String sessionId;
    public final VpnCallback2 callback;
    public final Exception error;

    @Override
    public final Object then(Task result) {
        h_2 service = this.service;
        boolean moveToPause = this.moveToPause;
        String sessionId = this.sessionId;
        VpnCallback2 callback = this.callback;
        Exception error = this.error;
        service.logger.info(null, MessageBuilder.start("Previous stop complete with error: ").append(result.getError()).toString());
        // A failed earlier stop skips all branches and its faulted task is returned unchanged.
        if (!result.isFaulted()) {
            // Cases: PAUSED with moveToPause false restarts the stop; any state with moveToPause
            // true, including PAUSED, cancels; any other state with moveToPause false goes to
            // IDLE.
            VPNState state = service.stateStore.getState();
            service.logger.info(null, "Previous stop completed in state " + state);
            // The earlier stop paused, but a full stop is now wanted: the reconnect manager is told,
            // stopTask is cleared, and the stop is issued again with pause off.
            if (state == VPNState.PAUSED && !moveToPause) {
                Objects.requireNonNull(service.reconnectManager).onVpnStopped(true);
                service.stopTask = null;
                result = service.stop(sessionId, callback, error, false);
            } else if (moveToPause) {
                // A pause request after a completed stop becomes a vpnStopCanceled failure;
                // nothing is changed.
                result = Task.forError(VpnError.vpnStopCanceled());
            } else {
                // Here stopTask is cleared before the reconnect manager is notified and IDLE is
                // set; the earlier successful result is returned.
                service.stopTask = null;
                Objects.requireNonNull(service.reconnectManager).onVpnStopped();
                service.setState(VPNState.IDLE, false);
            }
        }
        return result;
    }

    public StopRetryStep(h_2 service, boolean moveToPause, String sessionId,
                         VpnCallback2 callback, Exception error) {
        this.service = service;
        this.moveToPause = moveToPause;
        this.sessionId = sessionId;
        this.callback = callback;
        this.error = error;
    }
}
