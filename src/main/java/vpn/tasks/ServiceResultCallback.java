package vpn.tasks;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;

import bolts.Continuation;
import bolts.Task;

import errors.VpnError;

/**
 * Reports a task's outcome to the service. An error is cast to VpnError and wrapped for c3;
 * success calls x0.
 */
public final class ServiceResultCallback implements Continuation {
    public final a_2 service;

    @Override
    public final Object then(Task result) throws RemoteException {
        if (result.isFaulted()) {
            service.c3(new ExceptionContainer(VpnError.cast(result.getError())));
        } else {
            service.x0();
        }
        // Returns null, so the next step in the chain receives no value.
        return null;
    }
    public ServiceResultCallback(a_2 service) {
        this.service = service;
    }
}
