/*
 * Closed action for InterstitialAdManager2 that opens TvModelActivity from the stored
 * ScreenOptActivity once onClosed runs.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class ScreenOptTvModelAction implements InterstitialAdManager2.AdClosedAction {
    public final ScreenOptActivity activity;

    public ScreenOptTvModelAction(ScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        Intent intent = new Intent(activity.getApplicationContext(), TvModelActivity.class);
        // CLEAR_TOP closes any activities above an existing TvModelActivity instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
