/*
 * Handles the two taps of Skip_Screen's ad dialog. Both leave the screen by the same three-way
 * choice on config flags. The image tap then opens the ad link, and the close tap dismisses the
 * dialog.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;

/**
 * Same exit routing as StartScreenDialogListener, for Skip_Screen.
 */
public class SkipScreenDialogListener implements DialogAdHelper.IntroTwoDialogListener {
    public final Skip_Screen activity;

    public SkipScreenDialogListener(Skip_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        // The exit screen comes first, then the thank-you screen; the whole task closes only when
        // neither flag equals "1". Each branch that opens a screen also finishes Skip_Screen, so
        // back does not return to it.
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
        // Runs after the screen change or finishAffinity, still using the activity as the context
        // for the tab; this path does not dismiss the dialog.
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
        // Dismissed after routing, so the dialog goes away even though its activity is finishing.
        dialog.dismiss();
    }
}
