/*
 * Binder callback that settles one Bolts task from a remote operation. onComplete gives a null
 * result, and onError passes on the exception carried in the container.
 */
package vpn.client.core;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;

import bolts.TaskCompletionSource;

public class TaskCompletionCallback extends RemoteCompletionCallback.Stub {

    public final TaskCompletionSource task;

    public TaskCompletionCallback(RemoteStarter remoteStarter, TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public void onError(ExceptionContainer container) {
        // The waiting task faults with the exception the service sent back, not with a new
        // wrapper.
        task.setError(container.error);
    }

    @Override
    public void onComplete() {
        task.setResult(null);
    }
}
