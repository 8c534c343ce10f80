/*
 * Click handler on SaveRemoteActivity that decides, from the string AppConfig.saveAdType, how an
 * ad is shown before launchRemoteOrWarn. The "A" and "F" cases share the static
 * AppConfig.adCounter, so an ad shows only on the click where the counter equals adCounterMax, and
 * the counter then restarts at 0. "Q" always goes through the fourth intro dialog, and any other
 * value skips ads.
 */
package app.listeners;

import android.view.View;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.SaveRemoteActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import java.util.Objects;

public final class SaveRemoteClickListener implements View.OnClickListener {
    public final SaveRemoteActivity activity;

    public SaveRemoteClickListener(SaveRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String saveAdType = AppConfig.saveAdType;
        // A null type throws NullPointerException here, before the switch.
        Objects.requireNonNull(saveAdType);

        switch (saveAdType) {
            case "A":
                // Example with adCounterMax 2 and the counter at 0: clicks one and two raise the
                // counter to 1 and 2 and launch directly, and click three matches and shows the
                // ad. TvModelClickListener changes the same counter.
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(activity);
                    SaveRemoteAdCallback callback = new SaveRemoteAdCallback(activity);
                    // The static callback is set before the show call. On this path the listener
                    // does not call launchRemoteOrWarn itself, so what happens next depends on
                    // SaveRemoteAdCallback.
                    InterstitialAdManager2.adClosedAction = callback;
                    adManager.showSecondInterstitial(activity);
                    AppConfig.adCounter = 0;
                } else {

                    AppConfig.adCounter++;
                    activity.launchRemoteOrWarn();
                }
                break;
            case "F":
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    if (InterstitialAdManager.secondaryAdxAd != null) {
                        // In each ad branch the next step runs before the ad is shown. When no ad
                        // is loaded, a secondary ad is requested for a later matching click.
                        activity.launchRemoteOrWarn();
                        InterstitialAdManager.secondaryAdxAd.show(activity);
                    } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                        activity.launchRemoteOrWarn();
                        InterstitialAdManager.secondaryFbAd.show();
                    } else {
                        activity.launchRemoteOrWarn();
                        InterstitialAdManager.loadSecondaryAd(activity);
                    }
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    activity.launchRemoteOrWarn();
                }
                break;
            case "Q":
                AdDialogs.showIntroFourDialog(activity, new SaveRemoteDialogListener(activity));
                break;
            default:
                activity.launchRemoteOrWarn();
                break;
        }

    }
}
