/*
 * Intro dialog listener for TvModelActivity. Both buttons open the year selection first; the image
 * then opens AppConfig.customTabUrl in a custom tab, while the close button dismisses the dialog.
 * The image path leaves the dialog shown.
 */
package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import app.cast.AppConfig;

public class TvModelDialogListener implements AdDialogs.IntroDialogListener {

    public final TvModelActivity activity;

    public TvModelDialogListener(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        activity.openYearSelect();
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.openYearSelect();
        dialog.dismiss();
    }
}
