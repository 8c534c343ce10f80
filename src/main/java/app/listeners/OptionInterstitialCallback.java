/*
 * Runs after an interstitial closes on the option screen and moves on to RemoteOptActivity. If
 * that activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the activities above it
 * rather than stacking a second copy.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class OptionInterstitialCallback implements InterstitialAdManager2.AdClosedAction {
    public final OptionActivity activity;
    public OptionInterstitialCallback(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        Intent intent = new Intent(activity, RemoteOptActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
