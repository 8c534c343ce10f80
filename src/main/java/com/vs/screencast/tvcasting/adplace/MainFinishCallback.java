/*
 * A proceed callback from the interstitial manager that moves Main_Start_Screen onward. It opens
 * Exit_Screen if exitScreenFlag is "1", else Thankyou_Screen if thankYouScreenEnabled is "1",
 * finishing the activity in both cases; otherwise it calls finishAffinity.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.Intent;

import app.cast.AppConfig;

public class MainFinishCallback implements InterstitialAdManager.AdProceedCallback {
    public final Main_Start_Screen activity;

    public MainFinishCallback(Main_Start_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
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
