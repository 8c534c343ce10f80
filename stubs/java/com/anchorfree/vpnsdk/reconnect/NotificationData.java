// Stand-in for the VPN SDK's data of the VPN service's notification.
package com.anchorfree.vpnsdk.reconnect;

public class NotificationData {
    public final String k;
    public final String l;
    public final String m;
    public final int n;

    /** Channel id, title, text and small icon. */
    public NotificationData(String k, String l, String m, int n) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
