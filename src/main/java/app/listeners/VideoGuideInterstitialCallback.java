/*
 * Exit callback for an interstitial on the video-guide screen: onExit opens ScreenGuideActivity
 * with "data" set to "1" and stores the intent in the activity's launchIntent field. Neither click
 * listener here sends the value "1".
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class VideoGuideInterstitialCallback implements InterstitialAdManager2.ExitAction {
    public final VideoGuideOptActivity activity;

    public VideoGuideInterstitialCallback(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "1");
        activity.startActivity(activity.launchIntent);
    }
}
