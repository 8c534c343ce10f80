/*
 * Continuation that hands the stored completion callback and the finished task to AFVpnService.e,
 * then returns the same task so later steps still see its outcome.
 */
package vpn.tasks;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;

public final class ServiceSetupAction implements Continuation {
    public final RemoteCompletionCallback service;

    public ServiceSetupAction(RemoteCompletionCallback service) {
        this.service = service;
    }

    @Override
    public final Object then(Task taskResult) {
        AFVpnService.e(this.service, taskResult);
        return taskResult;
    }
}
