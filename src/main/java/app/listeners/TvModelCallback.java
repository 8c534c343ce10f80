/*
 * Once an interstitial ad closes, continues the TV model flow by calling openYearSelect on the
 * held TvModelActivity.
 */
package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class TvModelCallback implements InterstitialAdManager2.AdClosedAction {
    public final TvModelActivity activity;

    public TvModelCallback(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.openYearSelect();
    }
}
