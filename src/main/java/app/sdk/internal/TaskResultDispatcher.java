/*
 * Continuation with two behaviours, chosen by kind. Kind 0 copies the finished task's outcome into
 * a TaskCompletionSource, and any other kind detaches a VPN service object from its transport and
 * its connection observer. The target passed in must have the type that its kind expects.
 */
package app.sdk.internal;

import java.util.Objects;

import app.monitor.ConnectionListener;
import app.monitor.ConnectionObserver;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;
import vpn.tasks.BaseVpnService;

public final class TaskResultDispatcher implements Continuation {
    public final int kind;
    public final Object target;

    public TaskResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task result) {
        switch (this.kind) {
            case 0: {
                TaskCompletionSource completer = (TaskCompletionSource) this.target;
                // Fault is checked before cancellation, and only a task that is neither gets its
                // result forwarded. Null is returned because the outcome travels through the
                // completion source.
                if (result.isFaulted()) {
                    completer.setError(result.getError());
                } else if (result.isCancelled()) {
                    completer.setCancelled();
                } else {
                    completer.setResult(result.getResult());
                }

                return null;
            }
            default: {
                com.anchorfree.vpnsdk.vpnservice.h_2 vpnService = (com.anchorfree.vpnsdk.vpnservice.h_2) this.target;
                vpnService.logger.debug(null, "unsubscribeFromTransport");
                // The transport callback is unsubscribed before the observer is checked, so a null
                // observer still leaves the transport unsubscribed when the NullPointerException
                // is thrown.
                BaseVpnService baseService = vpnService.transport;
                Objects.requireNonNull(baseService, (String) null);
                baseService.unsubscribe(vpnService.transportCallback);
                ConnectionObserver observer = vpnService.connectionObserver;
                Objects.requireNonNull(observer, (String) null);
                ConnectionListener listener = vpnService.connectionListener;
                observer.listeners.remove(listener);
                // The incoming task is returned unchanged, so later steps still see the original
                // outcome.
                return result;
            }
        }
    }
}
