/*
 * A Bolts continuation with two behaviours, selected by caseId. Case 0 records the first
 * connection status on a ConnectionStatusMonitor and schedules a 30-second timeout task. Any other
 * case calls setState on the target with CONNECTING_CREDENTIALS and false. The target is cast
 * according to the case, so caseId must match the object passed in.
 */
package app.sdk.internal;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConnectionStateCallback implements Continuation {
    public final int caseId;
    public final Object target;

    public ConnectionStateCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        switch (this.caseId) {
            case 0: {
                ConnectionStatusMonitor monitor = (ConnectionStatusMonitor) this.target;
                synchronized (monitor.lock) {
                    // Only the first status is kept. Later completions find it already set and
                    // schedule no further timeout.
                    if (monitor.connectionStatus == null) {
                        monitor.connectionStatus = (ConnectionStatus) task.getResult();
                        ScheduledExecutorService executor = monitor.executor;
                        CancellationToken token = monitor.tokenSource.getToken();
                        ConnectionStatusMonitor.TimeoutTask timeoutTask = new ConnectionStatusMonitor.TimeoutTask(
                                monitor.listener, monitor, token, monitor.notifier, 1);
                        // settings is only checked for null. A null value throws before the
                        // timeout is scheduled, but connectionStatus has already been set.
                        Objects.requireNonNull(monitor.settings);
                        // The returned future is stored on the monitor, and the timeout task
                        // receives a token from the monitor's token source.
                        monitor.timeoutFuture = executor.schedule(timeoutTask, 30L, TimeUnit.SECONDS);
                    }
                    return null;
                }
            }
            default:
                ((com.anchorfree.vpnsdk.vpnservice.h_2) this.target).setState(VPNState.CONNECTING_CREDENTIALS, false);
                return null;
        }
    }
}
