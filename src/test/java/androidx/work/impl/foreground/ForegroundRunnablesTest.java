/*
 * Drives the foreground service's runnables directly against a SystemForegroundService created by
 * Robolectric and its shadow notification manager. It checks the notification each runnable posts
 * or removes, and which WorkSpec ids end up in the service's dispatcher. WorkManager is built with
 * an inline task executor and installed as the delegate first, so the test's database lookups use
 * that same instance.
 */
package androidx.work.impl.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The foreground service's runnables on a running SystemForegroundService: a notification is
 * shown and removed, and only a stored WorkSpec with constraints is tracked by its dispatcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ForegroundRunnablesTest {

    @Test
    public void notifiesCancelsAndTracksConstrainedWork() {
        Application context = RuntimeEnvironment.getApplication();
        // Runnable::run as the task executor runs each WorkManager task on the calling thread, so
        // every step has finished before the next assertion.
        Configuration configuration = new Configuration.Builder().setTaskExecutor(Runnable::run).build();
        // setDelegate makes this instance what WorkManagerImpl.getInstance returns later in the
        // test.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        SystemForegroundService service = Robolectric.setupService(SystemForegroundService.class);
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        Notification notification = new Notification.Builder(context, "work").setContentTitle("Sync").build();

        // Both runnables use notification id 7, so the cancel removes exactly the notification the
        // notify posted.
        new NotifyRunnable(service, 7, notification).run();
        assertSame(notification, notifications.getNotification(7));
        new CancelNotificationRunnable(service, 7).run();
        assertNull(notifications.getNotification(7));

        WorkDatabase db = WorkManagerImpl.getInstance(context).getWorkDatabase();
        WorkSpec charging = new WorkSpec("charging", "Worker");
        charging.constraints = new Constraints.Builder().setRequiresCharging(true).build();
        db.workSpecDao().insertWorkSpec(charging);
        db.workSpecDao().insertWorkSpec(new WorkSpec("plain", "Worker"));
        // Only the charging WorkSpec carries a constraint; the plain one is stored too, so an
        // unknown id is not what keeps it out of the dispatcher.
        new ForegroundStateRunnable(service.mDispatcher, db, "charging").run();
        new ForegroundStateRunnable(service.mDispatcher, db, "plain").run();
        assertEquals(Collections.singleton("charging"), service.mDispatcher.mWorkSpecById.keySet());
        assertEquals(1, service.mDispatcher.mTrackedWorkSpecs.size());
    }
}
