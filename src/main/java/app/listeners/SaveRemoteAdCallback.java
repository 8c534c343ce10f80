package app.listeners;

import com.vs.screencast.tvcasting.SaveRemoteActivity;

/**
 * Continues in the {@link SaveRemoteActivity} once the interstitial is closed.
 */
public class SaveRemoteAdCallback implements com.vs.screencast.tvcasting.adplace.InterstitialAdManager2.AdClosedAction {

    /**
     * Stays referenced from the static adClosedAction slot until replaced.
     */
    private final SaveRemoteActivity activity;

    public SaveRemoteAdCallback(SaveRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    
    public void onClosed() {
        // The only continuation after the ad on this path; whether it opens the remote or warns is
        // decided in the activity.
        this.activity.launchRemoteOrWarn();
    }
}
