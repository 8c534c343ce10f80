/*
 * Proceed callback for InterstitialAdManager that builds a ScreenGuideActivity intent, stores it
 * in the activity's launchIntent field and starts it when proceed is called.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

/**
 * Proceed callback opening ScreenGuideActivity with data "2", the value VideoGuideDlpClosedAction
 * also uses.
 */
public class VideoGuideDlpProceedCallback implements InterstitialAdManager.AdProceedCallback {
    public final VideoGuideOptActivity activity;

    public VideoGuideDlpProceedCallback(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        // Replaces any intent left in launchIntent by an earlier listener before starting this
        // one.
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "2");
        activity.startActivity(activity.launchIntent);
    }
}
