/*
 * Listens to the intro-five dialog shown from an OptionActivity. Both buttons open
 * ScreenOptActivity, and the image button also opens AppConfig.customTabUrl in a custom tab.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class OptionDialogCallback implements AdDialogs.IntroFiveDialogListener {
    public final OptionActivity activity;

    public OptionDialogCallback(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        Intent intent = new Intent(activity, ScreenOptActivity.class);
        // If a ScreenOptActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP clears the
        // activities above it instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        Intent intent = new Intent(activity, ScreenOptActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Only the close path dismisses the dialog; the image path does not dismiss it here.
        dialog.dismiss();
    }
}
