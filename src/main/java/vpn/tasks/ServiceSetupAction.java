package vpn.tasks;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.a_2;

public final class ServiceSetupAction implements Continuation {
    public final a_2 service;

    public ServiceSetupAction(a_2 service) {
        this.service = service;
    }

    @Override
    public final Object then(Task taskResult) {
        // Unlike its sibling steps, this one returns the incoming result unchanged after
        // AFVpnService.e runs.
        AFVpnService.e(this.service, taskResult);
        return taskResult;
    }
}
