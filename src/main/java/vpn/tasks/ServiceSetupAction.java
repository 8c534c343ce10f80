package vpn.tasks;

import async.Step;
import async.TaskResult;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.a_2;

public final class ServiceSetupAction implements Step {
    public final a_2 service;

    public ServiceSetupAction(a_2 service) {
        this.service = service;
    }

    @Override
    public final Object execute(TaskResult taskResult) {
        // Unlike its sibling steps, this one returns the incoming result unchanged after
        // AFVpnService.e runs.
        AFVpnService.e(this.service, taskResult);
        return taskResult;
    }
}
