package vpn.tasks;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.a_2;

import task.Step;
import task.TaskResult;

import errors.VpnError;

/**
 * Reports a task's outcome to the service. An error is cast to VpnError and wrapped for c3;
 * success calls x0.
 */
public final class ServiceResultCallback implements Step {
    public final a_2 service;

    @Override
    public final Object execute(TaskResult result) throws RemoteException {
        if (result.isError()) {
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
