/*
 * Keeps only the dialog; when InterstitialAdManager2 reports its ad closed, onClosed dismisses
 * that dialog.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;

public class AdClosedListener implements InterstitialAdManager2.AdClosedAction {
    public final Dialog dialog;

    public AdClosedListener(Skip_Screen activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClosed() {
        dialog.dismiss();
    }
}
