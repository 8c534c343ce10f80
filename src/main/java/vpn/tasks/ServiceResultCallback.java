package vpn.tasks;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;

import bolts.Continuation;
import bolts.Task;

import errors.VpnError;

/**
 * Reports a task's outcome to the service. An error is cast to VpnError and wrapped for onError;
 * success calls onComplete.
 */
public final class ServiceResultCallback implements Continuation {
    public final RemoteCompletionCallback service;

    @Override
    public final Object then(Task result) throws RemoteException {
        if (result.isFaulted()) {
            service.onError(new ExceptionContainer(VpnError.cast(result.getError())));
        } else {
            service.onComplete();
        }
        // Returns null, so the next step in the chain receives no value.
        return null;
    }
    public ServiceResultCallback(RemoteCompletionCallback service) {
        this.service = service;
    }
}
