/*
 * Checks where SplashActivity goes after its delay, given the AppConfig flags, the firstTime
 * preference, the storage permission and the network state. flowFlags sets the same flag values
 * before every test, and resetLaunchCount clears the static ad interval and launch counter so no
 * test carries them into the next. Each test builds the splash, changes one input, then calls
 * afterSplash, which advances the main looper past the delay and returns the intent the splash
 * started.
 */
package com.vs.screencast.tvcasting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.cast.AppConfig;

import com.vs.screencast.tvcasting.adplace.MyApplication;
import com.vs.screencast.tvcasting.adplace.Permission_Screen;
import com.vs.screencast.tvcasting.adplace.Privacy_Screen;
import com.vs.screencast.tvcasting.adplace.Skip_Screen;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The splash routes after its delay by the remote flags, the first-launch pref and the network. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Before
    public void flowFlags() {
        // The flags are strings; "1" turns on the privacy, permission and skip screens that these
        // tests expect to see.
        AppConfig.flowEnabled = "1";
        AppConfig.vipFirstFlag = "0";
        AppConfig.vipFlag = "0";
        AppConfig.privacyEnabled = "1";
        AppConfig.permissionEnabled = "1";
        AppConfig.showSkipScreen = "1";
    }

    @After
    public void resetLaunchCount() {
        // Static fields outlive a single test in the same JVM, so they are reset after each one.
        AppConfig.foregroundAdInterval = 0;
        MyApplication.foregroundCount = 0;
    }

    private Intent afterSplash(ActivityController<SplashActivity> splash) {
        // Six seconds of looper time passes the splash delay, and the second idle runs whatever
        // the delayed work posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        shadowOf(getMainLooper()).idle();
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchGoesToTheFirstEnabledOnboardingScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        int count = MyApplication.foregroundCount;
        // Sets the interval five launches ahead of the count, so no startup ad is due on this
        // launch.
        AppConfig.foregroundAdInterval = count + 5;

        Intent next = afterSplash(splash);

        assertEquals(Privacy_Screen.class.getName(), next.getComponent().getClassName());
        // The splash records that the first launch has happened.
        assertFalse(splash.get().prefs.getBoolean("firstTime", true));
        // No startup ad was due: the launch was only counted, and the splash still went on.
        assertEquals(count + 1, MyApplication.foregroundCount);
    }

    @Test
    public void laterLaunchRoutesByTheRepeatLaunchFlags() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // commit() writes synchronously, so the splash reads false when its delay ends.
        splash.get().prefs.edit().putBoolean("firstTime", false).commit();
        // With this grant the storage check passes and the permission screen is skipped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        Intent next = afterSplash(splash);

        // Privacy is for the first launch only; with storage granted the skip screen is next.
        assertEquals(Skip_Screen.class.getName(), next.getComponent().getClassName());
        assertEquals("", AppConfig.privacyEnabled);
    }

    @Test
    public void offlineWithoutStoragePermissionGoesToThePermissionScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash takes its offline route, and without a storage grant
        // that route ends at the permission screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = afterSplash(splash);

        assertEquals(Permission_Screen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void dueStartupAdOpensTheNextScreenWhenItCloses() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // An interval equal to the current count makes the startup ad due on this launch.
        AppConfig.foregroundAdInterval = MyApplication.foregroundCount;
        int count = MyApplication.foregroundCount;

        Intent next = afterSplash(splash);

        assertEquals(Privacy_Screen.class.getName(), next.getComponent().getClassName());
        // When the ad was due the counter did not advance, unlike the first test, where it rose by
        // one.
        assertEquals(count, MyApplication.foregroundCount);
    }
}
