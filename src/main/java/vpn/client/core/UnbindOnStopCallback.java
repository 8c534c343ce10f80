/*
 * Binder callback for a stop request. It drops the service binding, with its death recipient,
 * whether the service reports success or failure, then settles the waiting task.
 */
package vpn.client.core;

import android.os.IBinder;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;

import bolts.TaskCompletionSource;

public class UnbindOnStopCallback extends RemoteCompletionCallback.Stub {

    public final RemoteStarter owner;
    public final IBinder binder;
    public final IBinder.DeathRecipient death;

    public final TaskCompletionSource task;

    public UnbindOnStopCallback(RemoteStarter owner, IBinder binder, IBinder.DeathRecipient death, TaskCompletionSource task) {
        this.owner = owner;
        this.binder = binder;
        this.death = death;
        this.task = task;
    }

    @Override
    public void onError(ExceptionContainer container) {
        // Unbinding on the error path too means a failed stop does not leave the connection bound.
        this.owner.unbind(this.binder, this.death);
        task.setError(container.error);
    }

    @Override
    public void onComplete() {
        this.owner.unbind(this.binder, this.death);
        // The task completes with null only after the unbind call has returned.
        task.setResult(null);
    }
}
