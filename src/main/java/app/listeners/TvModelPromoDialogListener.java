/*
 * Opens the TvModelActivity's year selection from either button of the promo dialog. The image
 * button also opens AppConfig.dialogLinkUrl in a custom tab, and only the close button dismisses
 * the dialog.
 */
package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import app.cast.AppConfig;

/**
 * Dialog callbacks that open the year selection of a {@link TvModelActivity}.
 */
public class TvModelPromoDialogListener implements AdDialogs.IntroDialogListener {

    private final TvModelActivity activity;

    public TvModelPromoDialogListener(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    
    public void onImageClick(Dialog dialog) {
        this.activity.openYearSelect();
        AdDialogs.openInCustomTab(this.activity, AppConfig.dialogLinkUrl);
    }

    @Override
    
    public void onCloseClick(Dialog dialog) {
        this.activity.openYearSelect();
        dialog.dismiss();
    }
}
