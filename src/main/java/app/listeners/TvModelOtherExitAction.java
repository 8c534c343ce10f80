package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;

/**
 * Opens the year selection of a {@link TvModelActivity} when the interstitial is left.
 */
public class TvModelOtherExitAction implements com.vs.screencast.tvcasting.adplace.InterstitialAdManager2.ExitAction {

    /**
     * Held by this callback until it runs, so the activity stays referenced while the callback is
     * stored in InterstitialAdManager2.
     */
    private final TvModelActivity activity;

    /**
     * The activity must be non-null, because onExit calls it without a check.
     */
    public TvModelOtherExitAction(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    
    public void onExit() {
        // Runs only once the interstitial is left; it is the only navigation on the "A" ad path.
        this.activity.openYearSelect();
    }
}
