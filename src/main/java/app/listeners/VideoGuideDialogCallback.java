/*
 * Answers the third intro promo dialog from the video-guide screen. Both buttons open
 * ScreenGuideActivity with the extra "data" set to "3", the same value
 * VideoGuideSecondClickListener sends. The image button adds a custom tab with
 * AppConfig.customTabUrl, and only the close button dismisses.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class VideoGuideDialogCallback implements AdDialogs.IntroThreeDialogListener {
    public final VideoGuideOptActivity activity;

    public VideoGuideDialogCallback(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog d) {
        // The intent is kept in the activity's launchIntent field rather than in a local, which
        // overwrites whatever the last launch stored there.
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "3");
        activity.startActivity(activity.launchIntent);
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog d) {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "3");
        activity.startActivity(activity.launchIntent);
        d.dismiss();
    }
}
