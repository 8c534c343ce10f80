/*
 * Checks native ad slots on `ScreenGuideActivity` when the ad type is "F". `setUp` sets the
 * counter equal to its maximum so the first slot fires on opening. The tests inspect which
 * container receives the ad, identified by the "Sample ad" headline, and how the counter moves.
 * Preloaded Facebook slots and forced load failures are shared static state, so `tearDown` clears
 * them.
 */
package com.vs.screencast.tvcasting.adplace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.ScreenGuideActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.AdSdkInitializer;
import app.cast.AppConfig;
import app.cast.NativeAdManager;

/**
 * A guide screen with native ads of type "F": when the counter reaches the configured interval,
 * the slot shows the placeholder ad in its container.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NativeAdSlotTest {

    @Before
    public void setUp() {
        // With the counter at 2 and the maximum at 2, the first slot reaches the interval as soon
        // as the screen opens; the counter ends at 1.
        AppConfig.screenGuideAdType = "F";
        AppConfig.adCounter = 2;
        AppConfig.adCounterMax = 2;
    }

    @After
    public void tearDown() {
        // Clearing these prevents a forced failure or a preloaded slot 3 or 5 ad from leaking into
        // the next test.
        AdSdkInitializer.failLoads = false;
        InterstitialAdManager2.instance = null;
        InterstitialAdManager2.activity = null;
        NativeAdManager.fbNativeAd3 = null;
        NativeAdManager.fbNativeAd5 = null;
    }

    private ScreenGuideActivity openGuide() {
        // The "data" extra of "1" is what the screen is opened with in every test here.
        ScreenGuideActivity screen = Robolectric.buildActivity(ScreenGuideActivity.class,
                new Intent().putExtra("data", "1")).setup().get();
        // Runs the ad callbacks posted during setup, so the containers are filled before any
        // assertion.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    private static String headline(ViewGroup container) {
        // Throws if the container holds no view with the `ad_headline` id, which makes a missing
        // ad fail the test.
        return ((TextView) container.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void slotShowsThePlaceholderAdAtTheInterval() {
        ScreenGuideActivity screen = openGuide();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.card).getVisibility());
        assertEquals("Sample ad", headline(screen.findViewById(R.id.my_template)));
        // The first slot reset the counter, so the second slot only counts.
        assertEquals(View.GONE, screen.findViewById(R.id.card1).getVisibility());
        assertEquals(1, AppConfig.adCounter);
    }

    @Test
    public void preloadedFacebookAdFillsItsContainer() {
        // Preloads slot 5, and the idle lets its load finish, before the screen opens and looks
        // for a ready ad.
        NativeAdManager.loadNativeAdSlot5(RuntimeEnvironment.getApplication());
        shadowOf(getMainLooper()).idle();

        ScreenGuideActivity screen = openGuide();

        assertEquals("Sample ad", headline(screen.findViewById(R.id.fb_container)));
        // An empty template shows that the preloaded ad went to `fb_container` instead of the
        // placeholder template.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.my_template)).getChildCount());
    }

    @Test
    public void failedLoadInOneSlotLeavesTheOtherSlotsAd() {
        NativeAdManager.loadNativeAdSlot5(RuntimeEnvironment.getApplication());
        shadowOf(getMainLooper()).idle();

        // Failure is switched on only after slot 5 has loaded, so only slot 3's load fails.
        AdSdkInitializer.failLoads = true;
        NativeAdManager.loadNativeAdSlot3(RuntimeEnvironment.getApplication());
        shadowOf(getMainLooper()).idle();

        // Slot 3's failure must not clear or replace the ad already held for slot 5.
        assertTrue(NativeAdManager.fbNativeAd5.isAdLoaded());
    }
}
