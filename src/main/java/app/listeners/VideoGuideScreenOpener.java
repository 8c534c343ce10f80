/*
 * Proceed callback for InterstitialAdManager that replaces VideoGuideOptActivity.launchIntent with
 * a ScreenGuideActivity intent whose "data" extra is "3", then starts it. Any earlier launchIntent
 * value is lost.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

public class VideoGuideScreenOpener implements InterstitialAdManager.AdProceedCallback {
    public final VideoGuideOptActivity activity;

    public VideoGuideScreenOpener(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "3");
        activity.startActivity(activity.launchIntent);
    }
}
