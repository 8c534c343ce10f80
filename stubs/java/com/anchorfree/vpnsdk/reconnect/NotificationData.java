// Stand-in for the VPN SDK's data of the VPN service's notification.
package com.anchorfree.vpnsdk.reconnect;

public class NotificationData {
    public final String channelId;
    public final String title;
    public final String text;
    public final int smallIcon;

    public NotificationData(String channelId, String title, String text, int smallIcon) {
        this.channelId = channelId;
        this.title = title;
        this.text = text;
        this.smallIcon = smallIcon;
    }
}
