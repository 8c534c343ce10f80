/*
 * Walks the exit flow from the home screen under Robolectric. `AppConfig` string flags set to "1"
 * enable the back flow, the exit screen and the thank-you screen. Each next screen is built from
 * the intent its predecessor started, so screens chain exactly as the app launches them. The flags
 * are static, so `tearDown` resets them to "" and no later test inherits an enabled screen.
 */
package com.vs.screencast.tvcasting.adplace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.cast.AppConfig;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;

/**
 * Back from the home screen walks the exit flow: the exit screen, then the thank-you screen, which
 * closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitFlowTest {

    @After
    public void tearDown() {
        // The last two tests set no flags and depend on these being left off, so that for example
        // "yes" closes the app directly.
        AppConfig.backFlowEnabled = "";
        AppConfig.exitScreenFlag = "";
        AppConfig.thankYouScreenEnabled = "";
    }

    /**
     * Pops the next started intent from the shadow's queue and fails here, not with a later
     * NullPointerException, when nothing was started.
     */
    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void backFromHomeReachesTheExitAndThankYouScreensWhichCloseTheApp() {
        AppConfig.backFlowEnabled = "1";
        AppConfig.exitScreenFlag = "1";
        AppConfig.thankYouScreenEnabled = "1";
        OptionActivity home = Robolectric.buildActivity(OptionActivity.class).setup().get();

        // With the back flow and exit screen flags on, back from the home screen leaves for
        // `Exit_Screen` and finishes the home screen.
        home.onBackPressed();
        Intent toExit = nextStarted(home);
        assertEquals(Exit_Screen.class, shadowOf(toExit).getIntentClass());
        assertTrue(home.isFinishing());

        // Building from `toExit` gives the exit screen the same intent, extras included, that the
        // home screen sent.
        Exit_Screen exit = Robolectric.buildActivity(Exit_Screen.class, toExit).setup().get();
        exit.findViewById(R.id.exit_yes).performClick();
        Intent toThankYou = nextStarted(exit);
        assertEquals(Thankyou_Screen.class, shadowOf(toThankYou).getIntentClass());
        assertTrue(exit.isFinishing());

        Thankyou_Screen thankYou = Robolectric.buildActivity(Thankyou_Screen.class, toThankYou).setup().get();
        // After 2000 ms the thank-you screen is still open, and after another 500 it is finishing,
        // so its delayed close fires after more than 2000 and no more than 2500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(thankYou.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(thankYou.isFinishing());
    }

    @Test
    public void exitScreenRatesTheAppAndNoReturnsHome() {
        Exit_Screen exit = Robolectric.buildActivity(Exit_Screen.class).setup().get();

        exit.findViewById(R.id.exit_rate).performClick();
        Intent rate = nextStarted(exit);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate button opens the Play Store page for the app's own package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.vs.screencast.tvcasting",
                rate.getDataString());
        // Rating leaves the exit screen open, so the user can still choose yes or no afterwards.
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.exit_no).performClick();
        assertEquals(OptionActivity.class, shadowOf(nextStarted(exit)).getIntentClass());
        assertTrue(exit.isFinishing());
    }

    @Test
    public void yesWithoutTheThankYouScreenClosesTheApp() {
        Exit_Screen exit = Robolectric.buildActivity(Exit_Screen.class).setup().get();

        exit.findViewById(R.id.exit_yes).performClick();

        assertTrue(exit.isFinishing());
        // With the thank-you screen disabled, "yes" only finishes the exit screen and starts no
        // other activity.
        assertEquals(null, shadowOf(exit).getNextStartedActivity());
    }
}
