/*
 * Handles clicks for two screens, chosen by kind. Kind 0 vibrates a RemoteControlActivity for 150
 * milliseconds. Any other kind opens the year selection of a TvModelActivity, sometimes with an
 * interstitial paced by the shared AppConfig.adCounter. It follows AppConfig.tvModelAdType and
 * uses the primary ad objects, where TvModelClickHandler uses the secondary ones.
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
public final class TvModelAltClickHandler implements View.OnClickListener {

    /**
     * 0 selects the RemoteControlActivity vibration and every other value selects the
     * TvModelActivity path; the cast throws ClassCastException if the activity does not match.
     */
    private final int kind;
    private final Object target;

    public TvModelAltClickHandler(AppCompatActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RemoteControlActivity ctx = (RemoteControlActivity) target;
                // Vibrator.vibrate takes a duration in milliseconds; this path never touches ads
                // or the counter.
                ctx.vibrator.vibrate(150);
            }
            break;
            default: {
                TvModelActivity ctx = (TvModelActivity) target;
                // The ad type decides which ad is shown before the year selection opens
                switch (AppConfig.tvModelAdType) {
                    case "F":
                        // openYearSelect runs in every branch, and the ad is shown after it. With
                        // adCounterMax 2, clicks one and two raise the counter and open directly,
                        // and click three shows an ad and resets it to 0.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            if (InterstitialAdManager.primaryAdxAd != null) {
                                ctx.openYearSelect();
                                InterstitialAdManager.primaryAdxAd.show(ctx);
                            } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                                ctx.openYearSelect();
                                InterstitialAdManager.primaryFbAd.show();
                            } else {
                                ctx.openYearSelect();
                                InterstitialAdManager.loadPrimaryAd(ctx);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            ctx.openYearSelect();
                        }
                        break;
                    case "Q":
                        // TvModelPromoDialogListener opens the year selection from either the
                        // image click or the close click.
                        AdDialogs.showPrimaryPromoDialog(ctx, new TvModelPromoDialogListener(ctx));
                        break;
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 interstitialAdManager2new = InterstitialAdManager2.getInstance(ctx);
                            // TvModelOtherExitAction calls openYearSelect in onExit, so the
                            // selection opens when the first interstitial is left, not here. The
                            // static field replaces any action set by another screen.
                            InterstitialAdManager2.exitAction = new TvModelOtherExitAction(ctx);
                            interstitialAdManager2new.showFirstInterstitial(ctx);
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
