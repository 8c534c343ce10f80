/*
 * Finishes the stop sequence: it logs any failure and then moves the service to its end state
 * regardless. A full stop notifies the reconnect manager and goes to IDLE; a pause puts
 * DISCONNECTING into the state store and then calls setState(PAUSED). It then drops stopTask and
 * returns moveToPause.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import app.service.VpnStateStore;

import bolts.Continuation;
import bolts.Task;

import java.util.Objects;

public final class StopCompletionHandler implements Continuation {
    public final h_2 service;
    public final boolean moveToPause;

    @Override
    public final Object then(Task result) {
        h_2 service = this.service;
        boolean moveToPause = this.moveToPause;
        // A failed stop is only logged; the state change below still happens.
        if (result.isFaulted()) {
            service.logger.error(null, "Stop error: %s message: %s cancelled: %s",
                    result.getError(), result.getError().getMessage(), result.isCancelled());
        }
        service.logger.info(null,
                "Event connection end details sent, notify callbacks; moveToPause: %s",
                moveToPause);
        if (!moveToPause) {
            // Throws NullPointerException if reconnectManager is null, before any state change.
            Objects.requireNonNull(service.reconnectManager).onVpnStopped();
            service.setState(VPNState.IDLE, false);
        } else {
            // In pause mode the store holds DISCONNECTING just before setState is called with
            // PAUSED; the reconnect manager is not notified.
            VpnStateStore stateStore = service.stateStore;
            synchronized (stateStore) {
                stateStore.state = VPNState.DISCONNECTING;
            }
            service.setState(VPNState.PAUSED, false);
        }
        // stopTask is cleared in both branches.
        service.stopTask = null;
        service.logger.info(null, "Finish stop VPN commands sequence with moveToPause: %s", moveToPause);
        // Returns moveToPause, boxed as a Boolean, as the result of the continuation.
        return moveToPause;
    }
    public StopCompletionHandler(h_2 service, boolean moveToPause) {
        this.service = service;
        this.moveToPause = moveToPause;
    }
}
