// Stand-in for the VPN SDK's captive-portal check before a VPN start.
package captive;

import android.content.Context;
import android.os.Bundle;

import callbacks.VpnCallback2;
import connection.ConnectionConfig;

public interface CaptivePortalChecker {
    void check(Context context, ConnectionConfig config, VpnCallback2 callback, Bundle extras);
}
