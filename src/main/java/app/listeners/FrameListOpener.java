/*
 * Exit action that opens FrameListActivity from VideoScreenOptActivity when onExit runs. The
 * source activity is not finished, so Back returns to it.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.FrameListActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class FrameListOpener implements InterstitialAdManager2.ExitAction {
    public final VideoScreenOptActivity activity;

    public FrameListOpener(VideoScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.startActivity(new Intent(activity, FrameListActivity.class));
    }
}
