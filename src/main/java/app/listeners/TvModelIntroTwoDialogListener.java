/*
 * Answers the second intro promo dialog on the TV model screen. Both buttons call openYearSelect,
 * and the image button also opens AppConfig.customTabUrl in a custom tab without dismissing. The
 * close button dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class TvModelIntroTwoDialogListener implements AdDialogs.IntroTwoDialogListener {
    public final TvModelActivity activity;

    public TvModelIntroTwoDialogListener(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog d) {
        activity.openYearSelect();
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog d) {
        activity.openYearSelect();
        d.dismiss();
    }
}
