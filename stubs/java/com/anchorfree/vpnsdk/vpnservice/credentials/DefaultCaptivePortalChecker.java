// Stand-in for the VPN SDK's default captive-portal check: no portal address is known here, so
// the check passes at once.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.content.Context;
import android.os.Bundle;

import callbacks.VpnCallback2;
import captive.CaptivePortalChecker;
import connection.ConnectionConfig;

public class DefaultCaptivePortalChecker implements CaptivePortalChecker {
    @Override
    public void check(Context context, ConnectionConfig config, VpnCallback2 callback, Bundle extras) {
        callback.onSuccess();
    }
}
