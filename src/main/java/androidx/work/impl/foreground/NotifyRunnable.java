/*
 * Posts a notification under a fixed id through the service's notification manager when run.
 */
package androidx.work.impl.foreground;

import android.app.Notification;

public class NotifyRunnable implements Runnable {

    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotifyRunnable(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        // Posting again under the same id replaces the notification already shown with that id
        // rather than adding a second one.
        service.mNotificationManager.notify(notificationId, notification);
    }
}
