// Stand-in for the VPN SDK's entry point under the names MyApplication uses; each hands on to
// vpnsdk.VpnManager.
package app.sdk.internal;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.VpnSdkClient;

import java.util.List;

import callbacks.VpnCallback2;

public class VpnManager {
    public static void updateModules(List<? extends VpnModule> modules, VpnCallback2 callback) {
        vpnsdk.VpnManager.setModules(modules, callback);
    }

    public static VpnSdkClient createClient(ClientInfo clientInfo, UnifiedSDKConfig config) {
        return vpnsdk.VpnManager.init(clientInfo, config);
    }

    public static void updateNotification(NotificationConfig config) {
        vpnsdk.VpnManager.setNotificationConfig(config);
    }

    public static void setLevel(int level) {
        vpnsdk.VpnManager.setLoggingLevel(level);
    }
}
