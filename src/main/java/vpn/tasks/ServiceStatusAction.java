/*
 * Continuation that hands the stored completion callback and the finished task to AFVpnService.g
 * and returns null instead of a result.
 */
package vpn.tasks;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;

public final class ServiceStatusAction implements Continuation {
    public final RemoteCompletionCallback service;

    public ServiceStatusAction(RemoteCompletionCallback service) {
        this.service = service;
    }

    @Override
    public final Object then(Task taskResult) {
        AFVpnService.g(this.service, taskResult);
        return null;
    }
}
