package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.DialogAdHelper;

import app.cast.AppConfig;

public class VideoGuideDialogCallback implements DialogAdHelper.IntroThreeDialogListener {
    public final VideoGuideOptActivity activity;

    public VideoGuideDialogCallback(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog d) {
        // "3" matches what the second video guide listener sends, so both paths reach the same
        // guide.
        activity.intent = new Intent(activity, ScreenGuideActivity.class);
        activity.intent.putExtra("data", "3");
        activity.startActivity(activity.intent);
        // The tab opens after the guide is started, and this path leaves the dialog open.
        DialogAdHelper.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog d) {
        activity.intent = new Intent(activity, ScreenGuideActivity.class);
        activity.intent.putExtra("data", "3");
        activity.startActivity(activity.intent);
        // The guide starts first; the dismiss then removes the dialog.
        d.dismiss();
    }
}
