/*
 * Listens to the intro-two dialog shown from a YearSelectActivity. Both buttons open
 * ProgressActivity, and the image button also opens AppConfig.customTabUrl in a custom tab.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.ProgressActivity;
import com.vs.screencast.tvcasting.YearSelectActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class YearDialogCallback implements AdDialogs.IntroTwoDialogListener {
    public final YearSelectActivity activity;

    public YearDialogCallback(YearSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        Intent intent = new Intent(activity, ProgressActivity.class);
        // CLEAR_TOP makes an existing ProgressActivity in the task come forward with the
        // activities above it cleared, instead of adding another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        Intent intent = new Intent(activity, ProgressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Only the close path dismisses the dialog here; the image path does not dismiss it.
        dialog.dismiss();
    }
}
