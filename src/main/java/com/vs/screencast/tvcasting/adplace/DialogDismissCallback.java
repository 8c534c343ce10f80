/*
 * Exit action for InterstitialAdManager2 that dismisses the dialog it was built with when onExit
 * runs.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;

public class DialogDismissCallback implements InterstitialAdManager2.ExitAction
{
    public final Dialog dialog;

    public DialogDismissCallback(Start_Screen screen, Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onExit()
    {
        dialog.dismiss();
    }
}
