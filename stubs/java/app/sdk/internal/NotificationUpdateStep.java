// Stand-in for the VPN SDK's update of its notification service (island, no UI job reaches it):
// the app has no such service, so it logs the notification.
package app.sdk.internal;

import com.anchorfree.sdk.NotificationController;

import bolts.Continuation;
import bolts.Task;

public final class NotificationUpdateStep implements Continuation {
    public final NotificationController owner;
    public final NotificationController.StateNotification notification;

    public NotificationUpdateStep(NotificationController owner, NotificationController.StateNotification notification) {
        this.owner = owner;
        this.notification = notification;
    }

    @Override
    public Object then(Task task) {
        owner.a.debug(task.getError(), "Notification %s", notification);
        return null;
    }
}
