package vpn.tasks;

import async.Step;
import async.TaskResult;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.a_2;

public final class ServiceStatusAction implements Step {
    public final a_2 service;

    public ServiceStatusAction(a_2 service) {
        this.service = service;
    }

    @Override
    public final Object execute(TaskResult taskResult) {
        // Passes the service and the previous result to AFVpnService.g. This step yields null.
        AFVpnService.g(this.service, taskResult);
        return null;
    }
}
