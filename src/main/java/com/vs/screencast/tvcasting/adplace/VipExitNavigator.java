/*
 * When set as InterstitialAdManager2's exitAction, it runs once after the first interstitial
 * closes or fails, or at once when no ad is stored. It opens the exit screen when
 * AppConfig.exitScreenFlag is "1", otherwise the thank-you screen when
 * AdConfig.thankYouScreenEnabled is "1", and otherwise finishes every activity of the task
 * affinity.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.Intent;

import cast.AdConfig;
import app.cast.AppConfig;

public class VipExitNavigator implements InterstitialAdManager2.ExitAction {
    public final VIP_Screen screen;

    public VipExitNavigator(VIP_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onExit() {
        if (AppConfig.exitScreenFlag.equals("1")) {
            Intent intent = new Intent(screen, Exit_Screen.class);
            screen.startActivity(intent);
            screen.finish();
        } else if (AdConfig.thankYouScreenEnabled.equals("1")) {
            Intent intent = new Intent(screen, Thankyou_Screen.class);
            screen.startActivity(intent);
            screen.finish();
        } else {
            screen.finishAffinity();
        }
    }
}
