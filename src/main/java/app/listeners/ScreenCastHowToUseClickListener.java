/*
 * Opens the how-to screen from the screen-cast screen, with AppConfig.screenCastAction choosing
 * whether an interstitial or a promo dialog comes first. Modes A and F throttle ads through the
 * shared static AppConfig.adCounter, and any other non-null mode opens the screen directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.HowtoUSeActivity;
import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;

import java.util.Objects;

// ================= Screen Cast Screen =================

public final class ScreenCastHowToUseClickListener implements View.OnClickListener {
    /**
     * Screen that launches HowtoUSeActivity and hosts the ads; it is also passed to the callbacks
     * that finish the navigation after an ad.
     */
    public final ScreenCastActivity activity;

    @Override
    public final void onClick(View view) {
        ScreenCastActivity activity = this.activity;
        Objects.requireNonNull(activity);
        String s = AppConfig.screenCastAction;
        Objects.requireNonNull(s);
        // The configured mode decides how an ad is shown before opening the how-to screen
        switch (s) {
            case "A" -> {
                // Below adCounterMax the count is raised and the screen opens at once. At the
                // limit the navigation moves into ScreenCastInterstitialCallback, which opens
                // HowtoUSeActivity from its onClosed.
                if (AppConfig.adCounter != AppConfig.adCounterMax) {
                    AppConfig.adCounter++;
                    this.activity.startActivity(new Intent(this.activity, HowtoUSeActivity.class));
                } else {
                    InterstitialAdManager2 ad1 = InterstitialAdManager2.getInstance(activity);
                    ScreenCastInterstitialCallback adClosedAction = new ScreenCastInterstitialCallback(activity);
                    Objects.requireNonNull(ad1);
                    // Stored in the static adClosedAction slot, which these listeners pair with
                    // showSecondInterstitial, while showFirstInterstitial is paired with
                    // exitAction.
                    InterstitialAdManager2.adClosedAction = adClosedAction;
                    ad1.showSecondInterstitial(activity);
                    AppConfig.adCounter = 0;
                }
            }
            case "F" -> {
                // Unlike mode A, mode F opens the screen before showing the ad in all three
                // branches, so navigation does not wait on an ad being ready.
                if (AppConfig.adCounter != AppConfig.adCounterMax) {
                    AppConfig.adCounter++;
                    this.activity.startActivity(new Intent(this.activity, HowtoUSeActivity.class));
                } else {
                    if (InterstitialAdManager.secondaryAdxAd != null) {
                        this.activity.startActivity(new Intent(this.activity, HowtoUSeActivity.class));
                        InterstitialAdManager.secondaryAdxAd.show(this.activity);
                    } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                        this.activity.startActivity(new Intent(this.activity, HowtoUSeActivity.class));
                        InterstitialAdManager.secondaryFbAd.show();
                    } else {
                        this.activity.startActivity(new Intent(this.activity, HowtoUSeActivity.class));
                        InterstitialAdManager.loadSecondaryAd(this.activity);
                    }
                    AppConfig.adCounter = 0;
                }
            }
            // Mode Q skips the counter and always shows the fourth intro dialog, whose callback
            // handles the navigation.
            case "Q" -> AdDialogs.showIntroFourDialog(activity, new ScreenCastDialogCallback(activity));
            default -> activity.startActivity(new Intent(activity, HowtoUSeActivity.class));
        }
    }

    public ScreenCastHowToUseClickListener(ScreenCastActivity activity) {
        this.activity = activity;
    }
}
