/*
 * Acts as the InterstitialAdManager2 closed action for a YearSelectActivity and opens
 * ProgressActivity once the ad closes.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ProgressActivity;
import com.vs.screencast.tvcasting.YearSelectActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class YearSelectCallback implements InterstitialAdManager2.AdClosedAction {
    public final YearSelectActivity activity;

    public YearSelectCallback(YearSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        Intent intent = new Intent(activity, ProgressActivity.class);
        // Uses the same CLEAR_TOP flag as YearDialogCallback, so the ad path and the dialog path
        // reach ProgressActivity with the same back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
