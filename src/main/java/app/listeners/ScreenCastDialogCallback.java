/*
 * Answers the fourth intro promo dialog on the screen-cast screen. Both buttons open
 * HowtoUSeActivity, and the image button also opens AppConfig.customTabUrl in a custom tab. Only
 * the close button dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.HowtoUSeActivity;
import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class ScreenCastDialogCallback implements AdDialogs.IntroFourDialogListener {
    public final ScreenCastActivity activity;

    public ScreenCastDialogCallback(ScreenCastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog d) {
        activity.startActivity(new Intent(activity, HowtoUSeActivity.class));
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog d) {
        activity.startActivity(new Intent(activity, HowtoUSeActivity.class));
        d.dismiss();
    }
}
