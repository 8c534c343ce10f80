/*
 * Continues a stop once the current VPN state is known. It passes on a cancelled or failed state
 * lookup; otherwise it stops connection monitoring, marks the service as disconnecting or paused,
 * and takes one of two paths. While permissions are being requested it runs StopDialogAction. In
 * any other state it optionally reports the session, then runs VpnRestartAction. The session info
 * comes from stateTask, a separate task the caller supplies.
 */
package vpn.tasks;

import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.h_2;

import app.service.ReconnectController;
import app.service.VpnStateStore;

import bolts.Continuation;
import bolts.Task;

import vpn.report.SessionInfo;

import java.util.Objects;

public final class StopAfterStateStep implements Continuation {
    public final h_2 service;
    public final boolean moveToPause;
    public final Exception error;
    public final Task stateTask;
    public final boolean tearDownNetwork;
    public final String reason;

    @Override
    public final Object then(Task result) {
        h_2 service = this.service;
        boolean moveToPause = this.moveToPause;
        Exception error = this.error;
        Task stateTask = this.stateTask;
        boolean tearDownNetwork = this.tearDownNetwork;
        String reason = this.reason;
        service.logger.info(null, "stop step after getting state");
        Task nextResult;
        // Cancellation and failure of the state lookup are passed on unchanged, before any state
        // is touched.
        if (result.isCancelled()) {
            nextResult = Task.cancelled();
        } else if (result.isFaulted()) {
            nextResult = Task.forError(result.getError());
        } else {
            VPNState state = (VPNState) result.getResult();
            Objects.requireNonNull(state);
            // Connection monitoring stops before the new state is written, in both pause and full
            // stop.
            service.reconnectController.connectionMonitor.stop();
            if (!moveToPause) {
                service.setState(VPNState.DISCONNECTING, true);
            } else {
                // Pause mode writes PAUSED directly under the store's lock and bypasses setState. A
                // full stop goes through setState(DISCONNECTING, true).
                VpnStateStore stateStore = service.stateStore;
                synchronized (stateStore) {
                    stateStore.state = VPNState.PAUSED;
                }
            }
            service.logger
                    .info(null, "Stop vpn called in service on state " + state
                            + " exception " + error);
            // Read without checking completion; a null result leads to the no-report branch below.
            SessionInfo sessionInfo = (SessionInfo) stateTask.getResult();
            service.logger
                    .info(null, "stopVpnBaseOnCurrentState(" + state + ", "
                            + reason + ", " + service.executor + ")");
            if (VPNState.CONNECTING_PERMISSIONS.equals(state)) {
                // Starting from an already completed task makes StopDialogAction run straight
                // away, with no session report.
                nextResult = Task.forResult(null)
                        .continueWith(new StopDialogAction(service, moveToPause));
            } else {
                ReconnectController controller = Objects.requireNonNull(service.reconnectController);
                Task reportResult;
                // Three outcomes: tear-down with session info reports it with the stats and error;
                // tear-down without it yields a null result; no tear-down yields a faulted task.
                if (tearDownNetwork) {
                    if (sessionInfo != null) {
                        reportResult = Objects.requireNonNull(controller.reconnector)
                                .report(sessionInfo, reason,
                                        controller.stateHolder.trafficStats,
                                        error);
                    } else {
                        reportResult = Task.forResult(null);
                    }
                } else {
                    reportResult = Task.forError(new RuntimeException());
                }
                // continueWithTask runs VpnRestartAction whether the report succeeded or failed,
                // so it also runs after the RuntimeException set when tearDownNetwork is false.
                nextResult = reportResult.continueWithTask(new VpnRestartAction(service, moveToPause));
            }
        }
        return nextResult;
    }

    public StopAfterStateStep(h_2 service, boolean moveToPause, Exception error,
                              Task stateTask, boolean tearDownNetwork, String reason
    ) {
        this.service = service;
        this.moveToPause = moveToPause;
        this.error = error;
        this.stateTask = stateTask;
        this.tearDownNetwork = tearDownNetwork;
        this.reason = reason;
    }
}
