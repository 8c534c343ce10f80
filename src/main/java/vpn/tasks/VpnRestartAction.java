package vpn.tasks;

import async.Step;
import async.TaskResult;

import com.anchorfree.vpnsdk.vpnservice.h_2;

public final class VpnRestartAction implements Step {
    public final h_2 vpnService;
    public final boolean restart;

    public VpnRestartAction(h_2 vpnService, boolean restart) {
        this.vpnService = vpnService;
        this.restart = restart;
    }

    @Override
    public final Object execute(TaskResult taskResult) {
        h_2 vpnService = this.vpnService;
        boolean restart = this.restart;
        // When A is set, it is disconnected first. The restart flag is then returned as an already
        // completed result.
        BaseVpnService baseVpnService = vpnService.A;
        if (baseVpnService != null) {
            baseVpnService.disconnect();
            return TaskResult.forResult(restart);
        }
        throw null;
    }
}
