// Stand-in for the VPN SDK's reconnect manager: it gives the data of the notification the service
// shows while it runs.
package com.anchorfree.vpnsdk.reconnect;

import android.content.Context;

public class ReconnectManager {
    public final Context context;
    /** Reconnect on a network change; no reconnect settings are given, so off. */
    public boolean reconnectOnNetworkChange;
    /** A reconnect is under way. */
    public boolean reconnecting;

    public ReconnectManager(Context context) {
        this.context = context;
    }

    /** Whether reconnecting is on, so that the service runs in the foreground with its notification. */
    public boolean isEnabled() {
        return true;
    }

    public NotificationData getNotificationData() {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return new NotificationData("vpn", String.valueOf(label), "VPN", context.getApplicationInfo().icon);
    }

    public void setStartArguments(VpnStartArguments arguments) {
    }

    /** The VPN was stopped: nothing is left to reconnect. */
    public void onVpnStopped() {
        reconnecting = false;
    }

    public void onVpnStopped(boolean stopped) {
        if (stopped) {
            onVpnStopped();
        }
    }
}
