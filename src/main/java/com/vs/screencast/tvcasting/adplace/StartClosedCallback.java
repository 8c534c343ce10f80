/*
 * Takes Start_Screen out when the second interstitial closes. It opens the exit screen if that
 * flag is "1", else the thank-you screen if its flag is "1", else closes every activity in the
 * task.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.Intent;

import app.cast.AppConfig;

/**
 * Same exit routing as SkipExitCallback, for Start_Screen, run when the second interstitial
 * closes.
 */
public class StartClosedCallback implements InterstitialAdManager2.AdClosedAction {
    public final Start_Screen activity;

    public StartClosedCallback(Start_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        // Each branch that opens a screen also finishes Start_Screen, so back does not return to
        // it.
        if (AppConfig.exitScreenFlag.equals("1")) {
            Intent intent = new Intent(activity, Exit_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
            Intent intent = new Intent(activity, Thankyou_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finishAffinity();
        }
    }
}
