/*
 * Click handler on TvModelActivity that reaches openYearSelect with or without an ad, as chosen by
 * AppConfig.tvModelAdType. "A" and "F" share the static AppConfig.adCounter with
 * SaveRemoteClickListener, so an ad shows only on the click where the counter equals adCounterMax,
 * after which the counter restarts at 0. "Q" always shows the third intro dialog, and any other
 * value opens the year select at once.
 */
package app.listeners;

import android.view.View;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import java.util.Objects;

public final class TvModelClickListener implements View.OnClickListener {
    public final TvModelActivity activity;

    public TvModelClickListener(TvModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String tvAdType = AppConfig.tvModelAdType;
        Objects.requireNonNull(tvAdType);

        switch (tvAdType) {
            case "A":
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(activity);
                    // The exit action is stored statically before showFirstInterstitial is called.
                    // This path does not call openYearSelect itself, so the next screen depends on
                    // TvModelLgExitAction.
                    InterstitialAdManager2.exitAction = new TvModelLgExitAction(activity);
                    adManager.showFirstInterstitial(activity);
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    activity.openYearSelect();
                }
                break;
            case "F":
                // Example with adCounterMax 1: the first click raises the counter from 0 to 1 and
                // opens directly, and the second click matches and takes this branch.
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    if (InterstitialAdManager.primaryAdxAd != null) {
                        // In every branch openYearSelect runs before the primary ad is shown. When
                        // no ad is ready, loadPrimaryAd prepares one for a later match.
                        activity.openYearSelect();
                        InterstitialAdManager.primaryAdxAd.show(activity);
                    } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                        activity.openYearSelect();
                        InterstitialAdManager.primaryFbAd.show();
                    } else {
                        activity.openYearSelect();
                        InterstitialAdManager.loadPrimaryAd(activity);
                    }
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    activity.openYearSelect();
                }
                break;
            case "Q":
                AdDialogs.showIntroThreeDialog(activity, new TvModelIntroThreeDialogListener(activity));
                break;
            default:
                activity.openYearSelect();
                break;
        }

    }
}
