/*
 * Handles clicks for two screens, chosen by kind. Kind 0 vibrates a RemoteControlActivity for 150
 * milliseconds. Any other kind opens the year selection of a TvModelActivity, sometimes with an
 * interstitial. It follows AppConfig.tvModelAdType and the shared AppConfig.adCounter, but uses
 * the secondary ad objects, loadSecondaryAd, showSecondInterstitial and adClosedAction.
 */
package app.listeners;

import android.view.View;

import com.vs.screencast.tvcasting.RemoteControlActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import androidx.appcompat.app.AppCompatActivity;
import app.cast.AppConfig;

/**
 * Click listener shared by {@link RemoteControlActivity} and {@link TvModelActivity};
 * {@code kind} selects which behaviour runs.
 */
public final class TvModelClickHandler implements View.OnClickListener {

    /**
     * 0 selects the RemoteControlActivity vibration and every other value selects the
     * TvModelActivity path; a mismatched activity makes the cast throw ClassCastException.
     */
    private final int kind;
    private final Object target;

    public TvModelClickHandler(AppCompatActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RemoteControlActivity ctx = (RemoteControlActivity) target;
                // The duration is in milliseconds; no ad state is read or changed here.
                ctx.vibrator.vibrate(150);
            }
            break;
            default: {
                TvModelActivity ctx = (TvModelActivity) target;
                // The ad type decides which ad is shown before the year selection opens
                switch (AppConfig.tvModelAdType) {
                    case "F":
                        // The counter is incremented until it equals adCounterMax; that click
                        // shows an ad and resets the counter to 0. With adCounterMax 4, the fifth
                        // click brings the ad.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                ctx.openYearSelect();
                                InterstitialAdManager.secondaryAdxAd.show(ctx);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                ctx.openYearSelect();
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                ctx.openYearSelect();
                                InterstitialAdManager.loadSecondaryAd(ctx);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            ctx.openYearSelect();
                        }
                        break;
                    case "Q":
                        // TvModelIntroFiveDialogListener decides when the year selection opens;
                        // the counter is untouched.
                        AdDialogs.showSecondaryIntroDialog(ctx, new TvModelIntroFiveDialogListener(ctx));
                        break;
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 interstitialAdManager2new = InterstitialAdManager2.getInstance(ctx);
                            // Placed in the static adClosedAction field before
                            // showSecondInterstitial, replacing any earlier screen's action. This
                            // path does not call openYearSelect itself.
                            InterstitialAdManager2.adClosedAction = new TvModelOnePlusClosedAction(ctx);
                            interstitialAdManager2new.showSecondInterstitial(ctx);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            ctx.openYearSelect();
                        }
                        break;
                    default:
                        ctx.openYearSelect();
                        break;
                }
            }
            break;
        }
    }

}
