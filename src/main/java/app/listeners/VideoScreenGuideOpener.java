/*
 * Ad-closed action for InterstitialAdManager2 that opens VideoGuideOptActivity from
 * VideoScreenOptActivity and leaves the latter on the back stack, so Back returns to it.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class VideoScreenGuideOpener implements InterstitialAdManager2.AdClosedAction {
    public final VideoScreenOptActivity activity;

    public VideoScreenGuideOpener(VideoScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, VideoGuideOptActivity.class));
    }
}
