/*
 * Third intro dialog listener that calls openYearSelect on TvModelActivity for both clicks. The
 * image click then opens AppConfig.customTabUrl in a custom tab, and the close click dismisses the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class TvModelIntroThreeDialogListener implements AdDialogs.IntroThreeDialogListener {
    public final TvModelActivity activity;

    public TvModelIntroThreeDialogListener(TvModelActivity activity) {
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
