/*
 * Decides where VIP_Screen goes once InterstitialAdManager lets it proceed. It opens the exit
 * screen when AppConfig.exitScreenFlag is "1", otherwise the thank-you screen when
 * AdConfig.thankYouScreenEnabled is "1", and otherwise finishes every activity of the task
 * affinity.
 */
package com.vs.screencast.tvcasting.adplace;

import android.content.Intent;

import cast.AdConfig;
import app.cast.AppConfig;

public class VipExitHandler implements InterstitialAdManager.AdProceedCallback {
    public final VIP_Screen screen;

    public VipExitHandler(VIP_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void proceed() {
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
