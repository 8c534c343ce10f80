/*
 * Listens on the fifth intro dialog and keeps its own dialog reference. A tap on the image
 * dismisses the stored dialog and opens AppConfig.adLinkUrl. A tap on the close icon dismisses
 * both the stored dialog and the one passed in.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;

import app.cast.AppConfig;

public class MainIntroFiveDialogListener implements DialogAdHelper.IntroFiveDialogListener {
    public final Main_Start_Screen screen;
    public final Dialog dialog;

    public MainIntroFiveDialogListener(Main_Start_Screen screen, Dialog dialog) {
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
