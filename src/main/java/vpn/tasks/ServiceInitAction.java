/*
 * Continuation that passes its service and the finished task to AFVpnService.f and yields null, so
 * no value flows on to the next step.
 */
package vpn.tasks;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

public final class ServiceInitAction implements Continuation {
    public final AFVpnService service;

    public ServiceInitAction(AFVpnService service) {
        this.service = service;
    }

    @Override
    public final Object then(Task taskResult) {
        AFVpnService.f(this.service, taskResult);
        return null;
    }
}
