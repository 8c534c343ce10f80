/*
 * Drives each onboarding activity under Robolectric. Each test builds an activity, clicks its
 * button, and checks which activity class it started and whether it finished. The next screen is
 * chosen by `AppConfig` flags set to "1". Permission state comes from the shadow application, and
 * the media pair is requested with code 1000. Other tests cover the skip button's interstitial
 * counter and the start screen's Timer-driven auto-scroll, which must stop when the screen is
 * destroyed and must post its scroll to the main thread. `AppConfig` flags and counters and the
 * shared app list are static, so `tearDown` resets them after every test.
 */
package com.vs.screencast.tvcasting.adplace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.cast.AppConfig;
import app.cast.ServerConfig;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

import java.util.Set;

/**
 * The onboarding screens: privacy, permission, skip, start and main start, each going on to the
 * next enabled screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnboardingScreensTest {

    @After
    public void tearDown() {
        // Resetting to "" disables each optional screen again, so every test enables only the
        // screens it expects to reach.
        AppConfig.permissionEnabled = "";
        AppConfig.showSkipScreen = "";
        AppConfig.showStartScreen = "";
        AppConfig.showMainStartScreen = "";
        // Emptied because the auto-scroll test adds ten entries, which would otherwise appear in
        // later start screens.
        MyApplication.horizontalAppList.clear();
        AppConfig.skipButtonAdType = "";
        // Both go back to 0 so the skip-ad test starts its count below the interval.
        AppConfig.interstitialInterval = 0;
        AppConfig.interstitialCounter = 0;
    }

    /**
     * Consumes the next started intent and returns its target class, asserting first that one was
     * started.
     */
    private static Class<?> startedClass(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return shadowOf(next).getIntentClass();
    }

    @Test
    public void acceptingThePrivacyTermsGoesOnToTheNextEnabledScreen() {
        // Only the start screen is enabled, so accepting the terms should land there.
        AppConfig.showStartScreen = "1";
        Privacy_Screen privacy = Robolectric.buildActivity(Privacy_Screen.class).setup().get();

        // Ticks the box directly, so the click below sees the terms as accepted.
        privacy.checkBox.setChecked(true);
        privacy.findViewById(R.id.iagree).performClick();

        assertEquals(Start_Screen.class, startedClass(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void notAcceptingThePrivacyTermsShakesAndStays() {
        Privacy_Screen privacy = Robolectric.buildActivity(Privacy_Screen.class).setup().get();

        privacy.findViewById(R.id.iagree).performClick();

        // A non-null animation on the checkbox layout shows the shake was started.
        assertNotNull(privacy.checkLayout.getAnimation());
        assertEquals("Please agree with terms and condition", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertFalse(privacy.isFinishing());
    }

    @Test
    public void privacyGoesToThePermissionScreenWhenStorageIsDenied() {
        // With the permission flag on and no media permission granted, the permission screen comes
        // before the enabled start screen.
        AppConfig.permissionEnabled = "1";
        AppConfig.showStartScreen = "1";
        Privacy_Screen privacy = Robolectric.buildActivity(Privacy_Screen.class).setup().get();

        privacy.checkBox.setChecked(true);
        privacy.findViewById(R.id.iagree).performClick();

        assertEquals(Permission_Screen.class, startedClass(privacy));
    }

    @Test
    public void permissionScreenGoesOnWhenGranted() {
        // Granting both media reads on the shadow application makes the screen's permission check
        // pass without asking.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AppConfig.showSkipScreen = "1";
        Permission_Screen permission = Robolectric.buildActivity(Permission_Screen.class).setup().get();

        permission.findViewById(R.id.grant_per).performClick();

        assertEquals(Skip_Screen.class, startedClass(permission));
        assertTrue(permission.isFinishing());
    }

    @Test
    public void permissionScreenAsksWhenNotGranted() {
        Permission_Screen permission = Robolectric.buildActivity(Permission_Screen.class).setup().get();

        permission.findViewById(R.id.grant_per).performClick();

        // Code 1000 is the same code the answer in the next test is delivered with.
        assertEquals(1000, shadowOf(permission).getLastRequestedPermission().requestCode);
        // Android 13 and later grant the media reads, never the legacy storage pair.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(permission).getLastRequestedPermission().requestedPermissions);
        assertFalse(permission.isFinishing());
    }

    @Test
    public void permissionAnswerGrantedGoesOnAndDeniedOffersSettings() {
        AppConfig.showMainStartScreen = "1";
        Permission_Screen permission = Robolectric.buildActivity(Permission_Screen.class).setup().get();
        String[] asked = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

        // One of the two reads denied: the screen stays, starts nothing and shows a dialog
        // instead.
        permission.onRequestPermissionsResult(1000, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(permission).getNextStartedActivity());
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());

        // With both granted, it goes on to `Main_Start_Screen`, the only screen enabled here.
        permission.onRequestPermissionsResult(1000, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Main_Start_Screen.class, startedClass(permission));
    }

    @Test
    public void skipGoesOnToTheNextEnabledScreen() {
        AppConfig.showMainStartScreen = "1";
        Skip_Screen skip = Robolectric.buildActivity(Skip_Screen.class).setup().get();

        skip.findViewById(R.id.skip).performClick();

        assertEquals(Main_Start_Screen.class, startedClass(skip));
    }

    @Test
    public void skipWithTheImageAdGoesOnBelowTheIntervalAndRestartsTheCountAtIt() {
        AppConfig.showMainStartScreen = "1";
        // Ad type "Q" with interval 1: the first click, with the counter below the interval,
        // navigates; the second reaches it, shows the ad dialog and sets the counter back to 0.
        AppConfig.skipButtonAdType = "Q";
        AppConfig.interstitialInterval = 1;
        Skip_Screen skip = Robolectric.buildActivity(Skip_Screen.class).setup().get();

        skip.findViewById(R.id.skip).performClick();
        assertEquals(Main_Start_Screen.class, startedClass(skip));

        skip.findViewById(R.id.skip).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AppConfig.interstitialCounter);
    }

    @Test
    public void startGoesOnToTheNextEnabledScreen() {
        AppConfig.showMainStartScreen = "1";
        Start_Screen start = Robolectric.buildActivity(Start_Screen.class).setup().get();

        start.findViewById(R.id.start).performClick();

        assertEquals(Main_Start_Screen.class, startedClass(start));
    }

    @Test
    public void mainStartGoesOnToTheHomeScreen() {
        Main_Start_Screen mainStart = Robolectric.buildActivity(Main_Start_Screen.class).setup().get();

        mainStart.findViewById(R.id.main_start).performClick();

        assertEquals(OptionActivity.class, startedClass(mainStart));
    }

    @Test
    public void leavingTheStartScreenStopsItsAutoScroll() throws InterruptedException {
        // The threads alive before setup are recorded so the start screen's new `java.util.Timer`
        // thread, named "Timer-" plus a number, can be picked out.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<Start_Screen> start = Robolectric.buildActivity(Start_Screen.class).setup();
        Thread timer = Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> !before.contains(thread) && thread.getName().startsWith("Timer-")).findFirst().get();

        // Destroying the screen must cancel its Timer; otherwise the thread keeps running and the
        // join below times out.
        start.destroy();

        // Waits up to 5 s for the Timer thread to end before checking that it has stopped.
        timer.join(5000);
        assertFalse(timer.isAlive());
    }

    @Test
    public void startScreenAutoScrollRunsOnTheMainThread() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            // Ten entries give the horizontal list enough items to scroll through.
            MyApplication.horizontalAppList.add(new ServerConfig(null, "App " + i, "pkg" + i, null, null));
        }
        Start_Screen start = Robolectric.buildActivity(Start_Screen.class).setup().get();
        LinearLayoutManager layoutManager = (LinearLayoutManager) start.horizontalRecyclerView.getLayoutManager();
        Throwable[] failure = new Throwable[1];
        // Let the Timer's own first run reach the main thread and finish.
        Thread.sleep(100);
        shadowOf(getMainLooper()).idle();
        // An idle looper here means the Timer's first run has been fully handled, so any work
        // found later comes from the task run below.
        assertTrue(shadowOf(getMainLooper()).isIdle());

        // The Timer runs its task on a thread of its own; so does this one.
        Thread timerThread = new Thread(() -> {
            try {
                // Runs the scroll task directly on a non-main thread, the way the Timer would.
                new ScrollTask(start, layoutManager).run();
            } catch (Throwable t) {
                // An exception on another thread would not fail the test, so it is stored and
                // checked after the join.
                failure[0] = t;
            }
        });
        timerThread.start();
        timerThread.join();
        assertNull(failure[0]);
        // The scroll was posted to the main thread, not run on the calling one.
        assertFalse(shadowOf(getMainLooper()).isIdle());

        // Running the posted scroll must empty the queue, leaving nothing else pending.
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(getMainLooper()).isIdle());
    }
}
