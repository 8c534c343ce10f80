/*
 * Checks that interstitial ads gate navigation, on a plain Activity under Robolectric. Each test
 * loads an ad, runs the main looper so the load's posted callbacks are delivered, then shows the
 * ad with a navigation action. It then checks when that action starts the next activity. The
 * managers keep their state in static fields, and `AdSdkInitializer.failLoads` switches loads into
 * failure, so `tearDown` clears all of these after every test and the next test starts from an
 * empty manager.
 */
package com.vs.screencast.tvcasting.adplace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Interstitial gates through the ad managers, on a plain Activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdGateTest {

    /**
     * A fresh Activity built for each test; it is passed to the managers as both the host and the
     * navigation source.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // `setup()` drives the Activity through create, start and resume, so it can start
        // activities and show ads.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdSdkInitializer.failLoads = false;
        // Nulling the singleton makes the next `getInstance` build a new manager instead of
        // reusing one that already holds a loaded or failed ad.
        InterstitialAdManager2.instance = null;
        InterstitialAdManager2.activity = null;
        InterstitialAdManager2.exitAction = null;
        // Cached ads from one test would otherwise be shown, or counted as already loaded, in the
        // next.
        InterstitialAdManager.primaryAdxAd = null;
        InterstitialAdManager.secondaryAdxAd = null;
        InterstitialAdManager.primaryFbAd = null;
        InterstitialAdManager.secondaryFbAd = null;
    }

    @Test
    public void navigationGoesOnAfterTheAdIsShownAndDismissed() {
        InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(activity);
        manager.loadFirstInterstitial(activity);
        // Delivers the load's callbacks so an ad is in place before `showFirstInterstitial` runs.
        shadowOf(getMainLooper()).idle();
        InterstitialAdManager2.exitAction = () -> activity.startActivity(new Intent("next"));

        manager.showFirstInterstitial(activity);
        // Nothing has started yet: navigation waits until the ad's show and dismiss are delivered
        // on the main looper.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the looper lets the ad show and dismiss, and only then does `exitAction` start
        // the "next" activity.
        shadowOf(getMainLooper()).idle();
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void withLoadsFailingNavigationGoesOnWithoutTheAd() {
        AdSdkInitializer.failLoads = true;
        InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(activity);
        manager.loadFirstInterstitial(activity);
        shadowOf(getMainLooper()).idle();
        InterstitialAdManager2.exitAction = () -> activity.startActivity(new Intent("next"));

        manager.showFirstInterstitial(activity);

        // After a failed load no ad is kept, so the show has nothing to display and runs the
        // navigation at once, with no further idle needed.
        assertNull(manager.firstInterstitialAd);
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void secondaryAdLoadsAgainOnceDismissed() {
        InterstitialAdManager.loadSecondaryAd(activity);
        shadowOf(getMainLooper()).idle();
        // Keeps the ad that is about to be shown, so the replacement can later be told apart from
        // it.
        InterstitialAd shown = InterstitialAdManager.secondaryAdxAd;

        InterstitialAdManager.showSecondaryAd(activity, () -> activity.startActivity(new Intent("next")));
        shadowOf(getMainLooper()).idle();

        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(InterstitialAdManager.secondaryAdxAd != null);
        // A different instance proves a new load ran after dismissal, rather than the dismissed ad
        // being kept.
        assertNotSame(shown, InterstitialAdManager.secondaryAdxAd);
    }
}
