/*
 * Listener for the intro ad dialog over VideoGuideOptActivity. Both buttons open
 * ScreenGuideActivity with data "1" and store the intent in the activity's launchIntent field.
 * Only the image button also opens customTabUrl.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class VideoGuideDialogListener implements AdDialogs.IntroDialogListener {
    public final VideoGuideOptActivity activity;

    public VideoGuideDialogListener(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        // The intent is written into the activity's field, not a local, so launchIntent afterwards
        // holds the last intent started.
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "1");
        activity.startActivity(activity.launchIntent);
        // Opened after the guide screen has been started.
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "1");
        activity.startActivity(activity.launchIntent);
        // The close path dismisses the dialog after starting the guide screen.
        dialog.dismiss();
    }
}
