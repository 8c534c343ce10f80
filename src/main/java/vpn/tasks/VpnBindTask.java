package vpn.tasks;

import async.TaskResult;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

public final class VpnBindTask implements Runnable {
    public final AFVpnService service;

    public VpnBindTask(AFVpnService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        AFVpnService service = this.service;
        // Runs service.l.b as a task, then chains ServiceInitAction on the default executor.
        TaskResult.call(service.l::b).continueWithTask(new ServiceInitAction(service), TaskResult.DEFAULT_EXECUTOR, null);
    }
}
