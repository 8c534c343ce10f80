/*
 * Chooses the next step after an interstitial closes on Main_Start_Screen. It opens Exit_Screen
 * when exitScreenFlag is "1", otherwise Thankyou_Screen when thankYouScreenEnabled is "1", and
 * finishes the activity in either case. Otherwise finishAffinity closes this activity and the ones
 * beneath it that share its affinity.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.Intent;

import app.cast.AppConfig;

public class MainExitCallback implements InterstitialAdManager2.ExitAction {
    public final Main_Start_Screen activity;

    public MainExitCallback(Main_Start_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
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
