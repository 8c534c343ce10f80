package vpn.tasks;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.a_2;

public final class ServiceStatusAction implements Continuation {
    public final a_2 service;

    public ServiceStatusAction(a_2 service) {
        this.service = service;
    }

    @Override
    public final Object then(Task taskResult) {
        // Passes the service and the previous result to AFVpnService.g. This step yields null.
        AFVpnService.g(this.service, taskResult);
        return null;
    }
}
