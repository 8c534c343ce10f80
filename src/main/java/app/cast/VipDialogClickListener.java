/*
 * Chooses, per click on a VIP dialog, between an interstitial, an intro dialog and a plain
 * dismiss, using the static AdConfig.adType and AdConfig.clickCount. It shares that counter with
 * MainDialogClickListener, so clicks on either screen advance it. Types A and F show an ad only
 * when the counter equals AdConfig.clickInterval, Q opens the intro-two dialog, and any other type
 * dismisses.
 */
package app.cast;

import android.app.Dialog;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.VIP_Screen;
import com.vs.screencast.tvcasting.adplace.VipDismissCallback;
import com.vs.screencast.tvcasting.adplace.VipIntroTwoDialogListener;

/**
 * Click listener for VIP dialogs: on every clickInterval-th click an interstitial
 * of the configured ad type is shown, otherwise the dialog is just dismissed.
 */
public final class VipDialogClickListener implements View.OnClickListener {
    public final VIP_Screen screen;
    public final Dialog dialog;

    public VipDialogClickListener(VIP_Screen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null AdConfig.adType would make this String switch throw NullPointerException.
        switch (AdConfig.adType) {
            case "A": {
                int count = AdConfig.clickCount;
                // Example: with clickInterval 1 and a count of 0, the first click dismisses and
                // sets the count to 1, and the second shows the ad and resets the count to 0.
                if (count == AdConfig.clickInterval) {
                    InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(screen);
                    VipDismissCallback callback = new VipDismissCallback(screen, dialog);
                    // No dismiss happens here; the dialog goes to a VipDismissCallback in the
                    // single static adClosedAction slot, which overwrites any earlier action.
                    InterstitialAdManager2.adClosedAction = callback;
                    manager.showInterstitial(screen);
                    AdConfig.clickCount = 0;
                    break;
                }
                AdConfig.clickCount = count + 1;
                dialog.dismiss();
                break;
            }
            case "F": {
                int count = AdConfig.clickCount;
                if (count == AdConfig.clickInterval) {
                    // An AdX ad is tried first, then a loaded Facebook ad; if neither is
                    // available, the dialog closes and a new interstitial starts loading. The
                    // counter resets either way.
                    if (InterstitialAdManager.secondaryAdxAd != null) {
                        dialog.dismiss();
                        InterstitialAdManager.secondaryAdxAd.show(screen);
                    } else {
                        InterstitialAd facebookAd = InterstitialAdManager.secondaryFbAd;
                        if (facebookAd != null && facebookAd.isAdLoaded()) {
                            dialog.dismiss();
                            InterstitialAdManager.secondaryFbAd.show();
                        } else {
                            dialog.dismiss();
                            InterstitialAdManager.loadInterstitial(screen);
                        }
                    }
                    AdConfig.clickCount = 0;
                    break;
                }
                AdConfig.clickCount = count + 1;
                dialog.dismiss();
                break;
            }
            // The counter is not changed and the dialog is not dismissed here; the intro-two
            // listener receives it.
            case "Q":
                AdDialogs.showIntroTwoDialog(screen, new VipIntroTwoDialogListener(screen, dialog));
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

}
