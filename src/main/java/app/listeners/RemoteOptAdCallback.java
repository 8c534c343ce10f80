/*
 * Both buttons start RemoteOptActivity with CLEAR_TOP. The image button also opens
 * AppConfig.customTabUrl in a custom tab, while only the close button dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.DialogAdHelper;

import app.cast.AppConfig;

/**
 * Dialog callbacks for the remote button of OptionActivity; both buttons lead to RemoteOptActivity.
 */
public class RemoteOptAdCallback implements DialogAdHelper.IntroFiveDialogListener {
    public final OptionActivity activity;

    public RemoteOptAdCallback(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog d) {
        Intent intent = new Intent(activity, RemoteOptActivity.class);
        // CLEAR_TOP removes any activities above an existing RemoteOptActivity in this task
        // instead of stacking another on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Launched after startActivity, so the tab is opened after the remote screen.
        DialogAdHelper.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog d) {
        Intent intent = new Intent(activity, RemoteOptActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        d.dismiss();
    }
}
