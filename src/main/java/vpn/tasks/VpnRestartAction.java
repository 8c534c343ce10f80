package vpn.tasks;

import bolts.Continuation;
import bolts.Task;

import com.anchorfree.vpnsdk.vpnservice.h_2;

public final class VpnRestartAction implements Continuation {
    public final h_2 vpnService;
    public final boolean restart;

    public VpnRestartAction(h_2 vpnService, boolean restart) {
        this.vpnService = vpnService;
        this.restart = restart;
    }

    @Override
    public final Object then(Task taskResult) {
        h_2 vpnService = this.vpnService;
        boolean restart = this.restart;
        // When the transport is set, it is disconnected first. The restart flag is then returned as an already
        // completed result.
        BaseVpnService baseVpnService = vpnService.transport;
        if (baseVpnService != null) {
            baseVpnService.disconnect();
            return Task.forResult(restart);
        }
        throw null;
    }
}
