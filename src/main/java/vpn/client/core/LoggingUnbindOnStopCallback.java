/*
 * Binder callback for a remote stop notification. It logs the outcome, unbinds from the service
 * together with its death recipient, and then settles the waiting task, on both the success path
 * and the error path.
 */
package vpn.client.core;

import android.os.IBinder;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;

import bolts.TaskCompletionSource;

public class LoggingUnbindOnStopCallback extends RemoteCompletionCallback.Stub {
    public final RemoteStarter owner;
    public final IBinder binder;
    public final IBinder.DeathRecipient death;
    public final TaskCompletionSource task;

    public LoggingUnbindOnStopCallback(RemoteStarter owner, IBinder binder, IBinder.DeathRecipient death, TaskCompletionSource task) {
        this.owner = owner;
        this.binder = binder;
        this.death = death;
        this.task = task;
    }

    @Override
    public void onError(ExceptionContainer container) {
        owner.logger.debug(null, "controlService.notifyStopped error");
        // The unbind runs before setError, so the binding is already dropped by the time code
        // waiting on the task learns of the failure.
        this.owner.unbind(this.binder, this.death);
        this.task.setError(container.error);
    }

    @Override
    public void onComplete() {
        owner.logger.debug(null, "controlService.notifyStopped complete");
        this.owner.unbind(this.binder, this.death);
        // The task completes with null because a stop carries no value, only success or failure.
        this.task.setResult(null);
    }
}
