/*
 * Same behaviour as ServiceBinderDeathHandler: if the control service's process dies, it logs the
 * loss and fails the pending task with a VpnError.
 */
package vpn.client.core;

import android.os.IBinder;

import bolts.TaskCompletionSource;
import errors.VpnError;

public final class ServiceBinderDeathListener implements IBinder.DeathRecipient {

    public final RemoteStarter owner;
    public final TaskCompletionSource task;

    public ServiceBinderDeathListener(RemoteStarter owner, TaskCompletionSource task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void binderDied() {
        owner.logger.debug(null, "Connection with VpnControlService was lost.");
        // The error message matches the logged text, so listeners and the log report the loss in
        // the same words.
        task.setError(new VpnError("Connection with VpnControlService was lost."));
    }
}
