/*
 * Exit callback for an interstitial on the TV model screen; onExit continues to the year selection
 * through openYearSelect.
 */
package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class TvModelLgExitAction implements InterstitialAdManager2.ExitAction {
    public final TvModelActivity activity;

    public TvModelLgExitAction(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.openYearSelect();
    }
}
