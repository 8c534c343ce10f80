// Stand-in for the VPN SDK's notification update for a VPN state (island): returns the config
// it would show.
package app.sdk.internal;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.l0_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.concurrent.Callable;

public final class NotificationUpdateTask implements Callable<Object> {
    public final l0_2 source;
    public final VPNState state;
    public final NotificationConfig config;
    public final int kind;

    public NotificationUpdateTask(l0_2 source, VPNState state, NotificationConfig config, int kind) {
        this.source = source;
        this.state = state;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return config;
    }
}
