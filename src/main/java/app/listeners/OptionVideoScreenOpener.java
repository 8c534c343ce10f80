/*
 * Ad-closed action that opens VideoScreenOptActivity from OptionActivity. OptionActivity stays
 * open underneath, so Back returns to it.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class OptionVideoScreenOpener implements InterstitialAdManager2.AdClosedAction {
    public final OptionActivity activity;

    public OptionVideoScreenOpener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, VideoScreenOptActivity.class));
    }
}
