/*
 * Listens on the first intro dialog for VIP_Screen and runs the exit routing for both taps. It
 * opens Exit_Screen if exitScreenFlag is "1", else Thankyou_Screen if thankYouScreenEnabled is
 * "1", else calls finishAffinity. A tap on the image then opens AppConfig.adLinkUrl. A tap on the
 * close icon then dismisses the dialog.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;

public class VipExitDialogListener implements DialogAdHelper.IntroDialogListener {
    public final VIP_Screen activity;

    public VipExitDialogListener(VIP_Screen activity) {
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
        // The browser tab is launched with NEW_TASK, so the launch does not depend on the activity
        // that was just finished.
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
