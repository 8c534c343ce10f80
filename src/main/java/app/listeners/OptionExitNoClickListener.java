/*
 * Handles the "no" button of the option screen's exit dialog: it reads the ad mode from
 * AppConfig.action and either dismisses the dialog at once, shows an interstitial first, or opens
 * a promo dialog. Ad frequency is throttled through AppConfig.adCounter, a static count shared
 * with the other click listeners here, so clicks on any screen move the same count toward
 * adCounterMax.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;

import java.util.Objects;

// ================= Option Screen =================
public final class OptionExitNoClickListener implements View.OnClickListener {
    /**
     * Activity that the ad and the promo dialog are shown over; a null value stops each click at
     * the requireNonNull check with a NullPointerException.
     */
    public final OptionActivity activity;
    /**
     * Dialog to close; modes A and Q do not dismiss it here but hand it to DialogDismisser or
     * OptionDialogListener.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        OptionActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        String s = AppConfig.action;
        Objects.requireNonNull(s);
        // The configured mode decides how an ad is shown before the dialog closes
        switch (s) {
            case "A" -> {
                // Example with adCounterMax 2 and a count of 0: the first two clicks raise it to 1
                // and 2 and just dismiss, and the third shows the interstitial and resets it to 0.
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 ad1 = InterstitialAdManager2.getInstance(activity);
                    DialogDismisser adClosedAction = new DialogDismisser(activity, dialog);
                    Objects.requireNonNull(ad1);
                    // The callback goes into the static exitAction slot before
                    // showFirstInterstitial, and the dialog is not dismissed on this path.
                    InterstitialAdManager2.exitAction = adClosedAction;
                    ad1.showFirstInterstitial(activity);
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    dialog.dismiss();
                }
            }
            case "F" -> {
                // Below the limit the dialog is dismissed and the method returns, so the reset
                // after the chain runs only on the ad path.
                if (AppConfig.adCounter != AppConfig.adCounterMax) {
                    AppConfig.adCounter++;
                    dialog.dismiss();
                    return;
                } else if (InterstitialAdManager.primaryAdxAd != null) {
                    dialog.dismiss();
                    InterstitialAdManager.primaryAdxAd.show(this.activity);
                } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                    dialog.dismiss();
                    InterstitialAdManager.primaryFbAd.show();
                } else {
                    dialog.dismiss();
                    InterstitialAdManager.loadPrimaryAd(this.activity);
                }
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    AppConfig.adCounter = 0;
                }
            }
            // Mode Q ignores the counter and leaves both the dialog and the navigation to
            // OptionDialogListener.
            case "Q" -> AdDialogs.showIntroTwoDialog(activity, new OptionDialogListener(activity, dialog));
            default -> dialog.dismiss();
        }
    }

    public OptionExitNoClickListener(OptionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
