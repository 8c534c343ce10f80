package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;

import app.cast.AppConfig;

/**
 * Image tap closes the stored exit dialog and opens the ad link. Close dismisses both the stored
 * dialog and the passed one.
 */
public class IntroThreeListener implements DialogAdHelper.IntroThreeDialogListener {
    /**
     * The host activity that opens the ad link in a custom tab.
     */
    public final Skip_Screen screen;
    /**
     * The stored exit dialog, which is a different dialog from the one passed to each callback.
     */
    public final Dialog dialog;

    public IntroThreeListener(Skip_Screen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        this.dialog.dismiss();
        DialogAdHelper.openInCustomTab(screen, AppConfig.adLinkUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        this.dialog.dismiss();
        dialog.dismiss();
    }
}
