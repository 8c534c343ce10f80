/*
 * Reacts to the fourth intro dialog on SaveRemoteActivity. Both buttons run launchRemoteOrWarn
 * first; the image then opens AppConfig.customTabUrl in a custom tab, and the close button
 * dismisses the dialog. The image click leaves the dialog shown.
 */
package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.SaveRemoteActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import app.cast.AppConfig;

public class SaveRemoteDialogListener implements AdDialogs.IntroFourDialogListener {
    public final SaveRemoteActivity activity;

    public SaveRemoteDialogListener(SaveRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        this.activity.launchRemoteOrWarn();
        AdDialogs.openInCustomTab(this.activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        this.activity.launchRemoteOrWarn();
        dialog.dismiss();
    }
}
