// Stand-in for the VPN SDK's reconnect manager: it gives the data of the notification the service
// shows while it runs.
package com.anchorfree.vpnsdk.reconnect;

import android.content.Context;

public class a_2 {
    public final Context context;
    /** Reconnect on a network change; no reconnect settings are given, so off. */
    public boolean h;
    /** A reconnect is under way. */
    public boolean k;

    public a_2(Context context) {
        this.context = context;
    }

    /** Whether the service runs in the foreground with its notification. */
    public boolean g() {
        return true;
    }

    public NotificationData d() {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return new NotificationData("vpn", String.valueOf(label), "VPN", context.getApplicationInfo().icon);
    }

    public void o(VpnStartArguments arguments) {
    }

    /** The VPN was stopped: nothing is left to reconnect. */
    public void i() {
        k = false;
    }

    public void f(boolean stopped) {
        if (stopped) {
            i();
        }
    }
}
