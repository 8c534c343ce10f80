package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

/**
 * Proceed callback opening ScreenGuideActivity with data "3", stored in the activity's intent field.
 */
public class VideoGuideScreenOpener implements InterstitialAdManager.AdProceedCallback {
    public final VideoGuideOptActivity activity;

    public VideoGuideScreenOpener(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        activity.intent = new Intent(activity, ScreenGuideActivity.class);
        activity.intent.putExtra("data", "3");
        activity.startActivity(activity.intent);
    }
}
