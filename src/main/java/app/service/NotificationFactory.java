/*
 * Builds a Notification from NotificationData. On Android O and later it first creates the
 * notification's channel so the notification can be posted there.
 */
package app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.anchorfree.vpnsdk.reconnect.NotificationData;
import com.vs.screencast.tvcasting.R;

public class NotificationFactory {

    public final Context context;

    public NotificationFactory(Context context) {
        this.context = context;
    }

    public Notification createNotification(NotificationData notificationData) {

        String channelId = notificationData.channelId;

        // Channels exist only from API 26 on. Creating a channel with an existing id updates its
        // name and description instead of adding a second one. The name and description come from
        // string resources, not from notificationData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getResources().getString(R.string.default_connect_channel_title);
            String channelDescription = context.getResources().getString(R.string.default_connect_channel_description);

            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT);

            channel.setDescription(channelDescription);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // getSystemService may return null. In that case no channel is created, but the
            // builder still uses channelId.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        Notification.Builder builder;
        // The constructor that takes a channel id needs API 26. Older versions use the
        // one-argument form, which has no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, notificationData.channelId);
        } else {
            builder = new Notification.Builder(context);
        }

        return builder
                .setContentTitle(notificationData.title)
                .setContentText(notificationData.text)
                .setSmallIcon(notificationData.smallIcon)
                .build();
    }
}
