/*
 * Handles the two buttons of the intro dialog shown on Start_Screen. Both buttons choose the next
 * step from AppConfig flags in the same order: Exit_Screen when exitScreenFlag is "1", otherwise
 * Thankyou_Screen when thankYouScreenEnabled is "1", otherwise the whole task is closed with
 * finishAffinity. An image click then opens customTabUrl in a custom tab, and a close click
 * dismisses the dialog.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;

public class StartScreenDialogListener implements AdDialogs.IntroThreeDialogListener
{
    public final Start_Screen startScreen;

    public StartScreenDialogListener(Start_Screen screen)
    {
        this.startScreen = screen;
    }

    @Override
    public void onImageClick(Dialog dialog)
    {
        // The exit flag is tested first, so when both flags are "1" only Exit_Screen opens. The
        // flags must be non-null, because equals is called on them.
        if (AppConfig.exitScreenFlag.equals("1"))
        {
            Intent intent = new Intent(startScreen, Exit_Screen.class);
            startScreen.startActivity(intent);
            startScreen.finish();
        }
        else if (AppConfig.thankYouScreenEnabled.equals("1"))
        {
            Intent intent = new Intent(startScreen, Thankyou_Screen.class);
            startScreen.startActivity(intent);
            startScreen.finish();
        }
        else
        {
            startScreen.finishAffinity();
        }
        // finish and finishAffinity only schedule the close, so startScreen can still serve as the
        // context for opening the tab afterwards.
        AdDialogs.openInCustomTab(startScreen, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog)
    {
        if (AppConfig.exitScreenFlag.equals("1"))
        {
            Intent intent = new Intent(startScreen, Exit_Screen.class);
            startScreen.startActivity(intent);
            startScreen.finish();
        }
        else if (AppConfig.thankYouScreenEnabled.equals("1"))
        {
            Intent intent = new Intent(startScreen, Thankyou_Screen.class);
            startScreen.startActivity(intent);
            startScreen.finish();
        }
        else
        {
            startScreen.finishAffinity();
        }
        // The dialog is dismissed after navigation has been requested, on every branch.
        dialog.dismiss();
    }
}
