// Stand-in for the VPN SDK's notification update for a VPN state (island): returns the config
// it would show.
package app.sdk.internal;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.NotificationController;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.concurrent.Callable;

public final class NotificationUpdateTask implements Callable<Object> {
    public final NotificationController source;
    public final VPNState state;
    public final NotificationConfig config;
    public final int kind;

    public NotificationUpdateTask(NotificationController source, VPNState state, NotificationConfig config, int kind) {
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
