/*
 * Stored as InterstitialAdManager2's adClosedAction; when the ad closes, it calls openYearSelect
 * on the TvModelActivity it was built with, so the year selection appears after the ad.
 */
package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class TvModelAdListener implements InterstitialAdManager2.AdClosedAction {
    public final TvModelActivity activity;

    public TvModelAdListener(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.openYearSelect();
    }
}
