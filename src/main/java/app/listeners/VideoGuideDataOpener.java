/*
 * Exit action for InterstitialAdManager2 that stores a new ScreenGuideActivity intent carrying
 * "data" = "3" in VideoGuideOptActivity.launchIntent and starts it. VideoGuideScreenOpener repeats
 * the same steps.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class VideoGuideDataOpener implements InterstitialAdManager2.ExitAction {
    public final VideoGuideOptActivity activity;

    public VideoGuideDataOpener(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "3");
        activity.startActivity(activity.launchIntent);
    }
}
