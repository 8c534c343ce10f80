/*
 * Listens on the fourth intro dialog and runs the same exit routing for both taps. It opens
 * Exit_Screen if exitScreenFlag is "1", else Thankyou_Screen if thankYouScreenEnabled is "1", else
 * calls finishAffinity, and then dismisses the dialog. A tap on the image also opens
 * AppConfig.adLinkUrl in a browser tab.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;

public class MainExitDialogListener implements DialogAdHelper.IntroFourDialogListener {
    public final Main_Start_Screen activity;

    public MainExitDialogListener(Main_Start_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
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
        dialog.dismiss();
        // The link opens after navigation has already started; openInCustomTab sets NEW_TASK, so
        // the launch does not rely on this activity staying in front.
        DialogAdHelper.openInCustomTab(activity, AppConfig.adLinkUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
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
        dialog.dismiss();
    }
}
