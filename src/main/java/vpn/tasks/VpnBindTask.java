package vpn.tasks;

import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;

public final class VpnBindTask implements Runnable {
    public final AFVpnService service;

    public VpnBindTask(AFVpnService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        AFVpnService service = this.service;
        // Runs service.l.loadStartArguments as a task, then chains ServiceInitAction on the default executor.
        Task.call(service.l::loadStartArguments).continueWithTask(new ServiceInitAction(service), Task.BACKGROUND_EXECUTOR, null);
    }
}
