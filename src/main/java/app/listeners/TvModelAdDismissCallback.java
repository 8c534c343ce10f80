package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;

/**
 * Opens the year selection of a {@link TvModelActivity} when the interstitial is left.
 */
public class TvModelAdDismissCallback implements com.vs.screencast.tvcasting.adplace.InterstitialAdManager2.ExitAction {

    /**
     * Stays referenced from the static exitAction slot until another screen replaces it.
     */
    private final TvModelActivity activity;

    public TvModelAdDismissCallback(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    
    public void onExit() {
        // Runs when the first interstitial is left, and is the only navigation on that path.
        this.activity.openYearSelect();
    }
}
