package vpn.client.core;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;

import bolts.TaskCompletionSource;

/**
 * Completes the task with the reported exception, or with null on success; the starter argument is
 * not kept.
 */
public class TaskCompletionCallback extends com.anchorfree.vpnsdk.vpnservice.a_2.a_3 {

    public final TaskCompletionSource task;

    public TaskCompletionCallback(RemoteStarter remoteStarter, TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public void c3(ExceptionContainer container) {
        task.setError(container.k);
    }

    @Override
    public void x0() {
        task.setResult(null);
    }
}
