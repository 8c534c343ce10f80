// Stand-in for the VPN SDK's update of its notification service (island, no UI job reaches it):
// the app has no such service, so it logs the notification.
package app.sdk.internal;

import com.anchorfree.sdk.l0_2;

import bolts.Continuation;
import bolts.Task;

public final class NotificationUpdateStep implements Continuation {
    public final l0_2 owner;
    public final l0_2.a_2 notification;

    public NotificationUpdateStep(l0_2 owner, l0_2.a_2 notification) {
        this.owner = owner;
        this.notification = notification;
    }

    @Override
    public Object then(Task task) {
        owner.a.debug(task.getError(), "Notification %s", notification);
        return null;
    }
}
