/*
 * Once InterstitialAdManager calls proceed, this builds an intent for ScreenGuideActivity with the
 * "data" extra set to "1", stores it in the guide activity's launchIntent field and starts it.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

public class VideoGuideLcdProceedCallback implements InterstitialAdManager.AdProceedCallback {
    public final VideoGuideOptActivity activity;

    public VideoGuideLcdProceedCallback(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "1");
        activity.startActivity(activity.launchIntent);
    }
}
