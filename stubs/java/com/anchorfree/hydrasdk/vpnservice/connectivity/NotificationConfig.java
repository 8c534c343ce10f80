// Stand-in for the VPN SDK's legacy notification config, which NotificationConfigLoader still
// reads: n disabled, m icon, o channel id, v click action, p/r/q/t/s the idle, pause, CNL,
// connecting and connected texts, u small icon id.
package com.anchorfree.hydrasdk.vpnservice.connectivity;

import android.graphics.Bitmap;

public class NotificationConfig {
    public boolean n;
    public Bitmap m;
    public String o;
    public String v;
    public StateNotification p;
    public StateNotification q;
    public StateNotification r;
    public StateNotification s;
    public StateNotification t;
    public int u;

    public static class StateNotification {
        public String k;
        public String l;
    }
}
