package vpn.tasks;

import async.Step;
import async.TaskResult;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

public final class ServiceInitAction implements Step {
    public final AFVpnService service;

    public ServiceInitAction(AFVpnService service) {
        this.service = service;
    }

    @Override
    public final Object execute(TaskResult taskResult) {
        // Passes the service and the previous result to AFVpnService.f. This step yields null.
        AFVpnService.f(this.service, taskResult);
        return null;
    }
}
