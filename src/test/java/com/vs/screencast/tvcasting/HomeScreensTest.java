/*
 * Drives the app's screens under Robolectric with a plain Application, clicking views through the
 * app's own listeners and checking which activity each click starts. The check reads the intent
 * Robolectric records instead of launching it, so a chain of screens is walked by building each
 * next activity by hand from the previous click's intent. Dialog paths (exit and promo) are
 * steered by the static AppConfig fields each test sets. Those fields live for the whole test run,
 * so they are reset after every test.
 */
package com.vs.screencast.tvcasting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home, screen-cast and guide screens: each button through the app's own listeners, with every ad
 * type left empty so navigation is direct.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeScreensTest {

    /**
     * AppConfig's fields are static and outlive a test, so a value set by one test (for instance
     * showExitDialog "1") would change what back does in the next one; this puts every field the
     * tests touch back to empty or zero.
     */
    @After
    public void resetConfig() {
        AppConfig.optionAdType = "";
        AppConfig.action = "";
        AppConfig.backFlowEnabled = "";
        AppConfig.showExitDialog = "";
        AppConfig.exitScreenFlag = "";
        AppConfig.adCounter = 0;
        AppConfig.adCounterMax = 0;
    }

    /**
     * The looper is idled so work the click posts runs before the check. getNextStartedActivity
     * takes the recorded start off Robolectric's queue, so each call sees only what its own click
     * started, or null if nothing did.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Only the target class name is compared; a null intent or one without a component fails with
     * a NullPointerException, not an assertion message.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        // setup runs create, start, resume and makes the screen visible, so the buttons' listeners
        // are attached before the clicks.
        OptionActivity home = Robolectric.buildActivity(OptionActivity.class).setup().get();
        assertOpens(VideoScreenOptActivity.class, click(home, R.id.video_screen));
        assertOpens(ScreenOptActivity.class, click(home, R.id.screen_cast));
        assertOpens(RemoteOptActivity.class, click(home, R.id.remote_control));
        assertOpens(VideoFolderActivity.class, click(home, R.id.video_player));
        assertOpens(ImageFolderActivity.class, click(home, R.id.image_media));
    }

    @Test
    public void brandYearAndProgressLeadToTheCastScreenWhoseStartOpensCastSettings() {
        ScreenOptActivity options = Robolectric.buildActivity(ScreenOptActivity.class).setup().get();
        Intent toModels = click(options, R.id.smoption_1);
        assertOpens(TvModelActivity.class, toModels);

        TvModelActivity models = Robolectric.buildActivity(TvModelActivity.class, toModels).setup().get();
        // Each brand must open the year screen; only the last brand's intent is kept to build that
        // screen.
        Intent toYears = null;
        for (int brand : new int[]{R.id.model_sony, R.id.model_samsung, R.id.model_lg, R.id.model_panasonic,
                R.id.model_mi, R.id.model_oneplustcl, R.id.model_other}) {
            toYears = click(models, brand);
            assertOpens(YearSelectActivity.class, toYears);
        }

        YearSelectActivity years = Robolectric.buildActivity(YearSelectActivity.class, toYears).setup().get();
        Intent toProgress = click(years, R.id.next);
        assertOpens(ProgressActivity.class, toProgress);

        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, toProgress).setup().get();
        // The next button starts hidden. idleFor moves the paused clock 7 s forward and runs
        // everything due by then, so the progress screen's delay must stay within 7 s for the
        // following asserts to hold.
        assertEquals(View.GONE, progress.findViewById(R.id.next).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.next).getVisibility());
        assertEquals(View.GONE, progress.findViewById(R.id.running).getVisibility());
        Intent toCast = click(progress, R.id.next);
        assertOpens(ScreenCastActivity.class, toCast);

        ScreenCastActivity cast = Robolectric.buildActivity(ScreenCastActivity.class, toCast).setup().get();
        // Both start and stop open the system cast settings while a network is active.
        assertEquals("android.settings.CAST_SETTINGS", click(cast, R.id.screen_casting_start).getAction());
        assertEquals("android.settings.CAST_SETTINGS", click(cast, R.id.screen_casting_stop).getAction());
    }

    @Test
    public void castStartOfflineOpensTheWifiPanel() {
        ScreenCastActivity cast = Robolectric.buildActivity(ScreenCastActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) cast.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; start then opens the Wi-Fi panel
        // instead of the cast settings.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("android.settings.panel.action.WIFI", click(cast, R.id.screen_casting_start).getAction());
    }

    @Test
    public void howToUsePageRecordsThatItWasSeen() {
        ScreenCastActivity cast = Robolectric.buildActivity(ScreenCastActivity.class).setup().get();
        Intent toHowTo = click(cast, R.id.howtoguide);
        assertOpens(HowtoUSeActivity.class, toHowTo);
        HowtoUSeActivity howTo = Robolectric.buildActivity(HowtoUSeActivity.class, toHowTo).setup().get();
        // The guide page writes this flag during setup, so it is set even though nothing on the
        // page is clicked.
        assertTrue(howTo.getSharedPreferences("SHARED_DATABASE_NAME", Context.MODE_PRIVATE)
                .getBoolean("isChecked_how2Use", false));
    }

    @Test
    public void eachGuideButtonOpensItsGuideText() {
        VideoScreenOptActivity screens = Robolectric.buildActivity(VideoScreenOptActivity.class).setup().get();
        Intent toGuides = click(screens, R.id.img_guide);
        assertOpens(VideoGuideOptActivity.class, toGuides);

        VideoGuideOptActivity guides = Robolectric.buildActivity(VideoGuideOptActivity.class, toGuides).setup().get();
        // The three arrays run in parallel: index i pairs a button with the heading and the string
        // resource its guide must show.
        int[] buttons = {R.id.lcd, R.id.dlp, R.id.diff};
        String[] headings = {"LCD Guide", "DLP Guide", "Difference Guide"};
        int[] texts = {R.string.text1, R.string.text2, R.string.text3};
        for (int i = 0; i < buttons.length; i++) {
            Intent toGuide = click(guides, buttons[i]);
            assertOpens(ScreenGuideActivity.class, toGuide);
            ScreenGuideActivity guide = Robolectric.buildActivity(ScreenGuideActivity.class, toGuide).setup().get();
            assertEquals(headings[i], ((TextView) guide.findViewById(R.id.tvHeading)).getText().toString());
            // The resource is HTML; Html.fromHtml with flag 0 turns it into the plain text the
            // view shows, so both sides are compared as rendered text.
            assertEquals(Html.fromHtml(guide.getString(texts[i]), 0).toString(),
                    ((TextView) guide.findViewById(R.id.txtId1)).getText().toString());
        }
    }

    @Test
    public void exitDialogNoStaysAndYesGoesToTheExitScreen() {
        // With these three flags at "1", back shows the exit dialog and its Yes leads to
        // Exit_Screen, as the asserts below check.
        AppConfig.backFlowEnabled = "1";
        AppConfig.showExitDialog = "1";
        AppConfig.exitScreenFlag = "1";
        OptionActivity home = Robolectric.buildActivity(OptionActivity.class).setup().get();

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and leaves home open.
        dialog.findViewById(R.id.txt_No).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // A second back shows a new dialog, so the latest one is fetched again rather than reusing
        // the closed one.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_Yes).performClick();
        assertOpens(Exit_Screen.class, shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }

    @Test
    public void promoDialogOfTheVideoScreenAndRemoteButtonsLeadsToTheirOwnScreens() {
        // With optionAdType "Q" a home button shows a promo dialog first; closing it with
        // iv_intr_close carries on to that button's screen.
        AppConfig.optionAdType = "Q";
        OptionActivity home = Robolectric.buildActivity(OptionActivity.class).setup().get();
        home.findViewById(R.id.video_screen).performClick();
        assertOpens(VideoScreenOptActivity.class, click(ShadowDialog.getLatestDialog(), R.id.iv_intr_close, home));
        home.findViewById(R.id.remote_control).performClick();
        assertOpens(RemoteOptActivity.class, click(ShadowDialog.getLatestDialog(), R.id.iv_intr_close, home));
    }

    /**
     * The dialog's click starts the screen through its owner activity, so the start is read from
     * the owner, not from the dialog.
     */
    private static Intent click(Dialog dialog, int id, Activity owner) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(owner).getNextStartedActivity();
    }

    @Test
    public void exitDialogNoCountsTowardsTheNextAdInModeF() {
        // Mode F with adCounterMax 1: the first No raises adCounter from 0 to 1, and the second
        // brings it back to 0, as the two asserts require.
        AppConfig.backFlowEnabled = "1";
        AppConfig.showExitDialog = "1";
        AppConfig.action = "F";
        AppConfig.adCounterMax = 1;
        OptionActivity home = Robolectric.buildActivity(OptionActivity.class).setup().get();

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_No).performClick();
        assertEquals(1, AppConfig.adCounter);
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_No).performClick();
        assertEquals(0, AppConfig.adCounter);
    }
}
