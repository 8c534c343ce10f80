/*
 * Listens to the intro-four dialog shown from a TvModelActivity. Either button continues to year
 * selection, and the image button also opens AppConfig.customTabUrl in a custom tab.
 */
package app.listeners;

import android.app.Dialog;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class TvModelDialogCallback implements AdDialogs.IntroFourDialogListener {
    public final TvModelActivity activity;

    public TvModelDialogCallback(TvModelActivity activity) {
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
        // openYearSelect runs before dismiss, so the next step starts while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
