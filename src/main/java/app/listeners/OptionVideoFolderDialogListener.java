/*
 * Listener for the intro ad dialog over OptionActivity. Both buttons lead to VideoFolderActivity,
 * so the choice only decides whether the custom tab opens.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.VideoFolderActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class OptionVideoFolderDialogListener implements AdDialogs.IntroDialogListener {
    public final OptionActivity activity;

    public OptionVideoFolderDialogListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, VideoFolderActivity.class));
        // Only the image path opens customTabUrl, after the folder screen has been started.
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, VideoFolderActivity.class));
        // The close path dismisses the dialog after starting the folder screen.
        dialog.dismiss();
    }
}
