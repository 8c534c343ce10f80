/*
 * Closed action for InterstitialAdManager2 that builds a ScreenGuideActivity intent, stores it in
 * the stored activity's launchIntent field and starts it once onClosed runs.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

/**
 * Closed action opening ScreenGuideActivity with data "2", unlike the "1" used by
 * VideoGuideLcdProceedCallback.
 */
public class VideoGuideDlpClosedAction implements InterstitialAdManager2.AdClosedAction {
    public final VideoGuideOptActivity activity;

    public VideoGuideDlpClosedAction(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        // Overwrites the activity's launchIntent, so the field holds this intent after the call.
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "2");
        activity.startActivity(activity.launchIntent);
    }
}
