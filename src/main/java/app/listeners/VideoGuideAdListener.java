package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.DialogAdHelper;

/**
 * Handles both buttons of the second intro ad dialog by opening ScreenGuideActivity with data "2".
 */
public class VideoGuideAdListener implements DialogAdHelper.IntroTwoDialogListener {
    public final VideoGuideOptActivity activity;

    public VideoGuideAdListener(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        // The intent is stored on the activity, so each click replaces the previous value of
        // intent.
        activity.intent = new Intent(activity, ScreenGuideActivity.class);
        activity.intent.putExtra("data", "2");
        activity.startActivity(activity.intent);

        // The custom tab opens after the activity start, so it appears on top of
        // ScreenGuideActivity.
        DialogAdHelper.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.intent = new Intent(activity, ScreenGuideActivity.class);
        activity.intent.putExtra("data", "2");
        activity.startActivity(activity.intent);
        // The dialog is dismissed only on close; the image click leaves it open.
        dialog.dismiss();
    }
}
