/*
 * Listener for the second intro ad dialog over OptionActivity. Both buttons lead to
 * ImageFolderActivity, so the user's choice changes only whether the custom tab opens.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.ImageFolderActivity;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class OptionImageFolderDialogListener implements AdDialogs.IntroTwoDialogListener {
    public final OptionActivity activity;

    public OptionImageFolderDialogListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, ImageFolderActivity.class));
        // Only this path opens customTabUrl, after the folder screen has been started.
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, ImageFolderActivity.class));
        // The close path dismisses the dialog itself after starting the folder screen.
        dialog.dismiss();
    }
}
