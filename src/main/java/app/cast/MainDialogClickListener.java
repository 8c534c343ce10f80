/*
 * Chooses, per click on a main-screen dialog, between an interstitial, an intro dialog and a plain
 * dismiss, using the static AdConfig.adType and the click counter AdConfig.clickCount, which
 * VipDialogClickListener also uses. Types A and F show an ad only when the counter equals
 * AdConfig.clickInterval and then reset it. Q opens the intro-five dialog, and any other type just
 * dismisses.
 */
package app.cast;

import android.app.Dialog;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.Main_Start_Screen;
import com.vs.screencast.tvcasting.adplace.MainDismissCallback;
import com.vs.screencast.tvcasting.adplace.MainIntroFiveDialogListener;

/**
 * Click listener for main screen dialogs: on every clickInterval-th click an interstitial
 * of the configured ad type is shown, otherwise the dialog is just dismissed.
 */
public final class MainDialogClickListener implements View.OnClickListener {
    public final Main_Start_Screen screen;
    public final Dialog dialog;

    public MainDialogClickListener(Main_Start_Screen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // AdConfig.adType must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (AdConfig.adType) {
            case "A": {
                int count = AdConfig.clickCount;
                // Example: with clickInterval 2 and a count of 0, clicks one and two dismiss and
                // raise the count to 2, and click three shows the ad and sets it back to 0.
                if (count == AdConfig.clickInterval) {
                    InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(screen);
                    MainDismissCallback callback = new MainDismissCallback(screen, dialog);
                    // This path does not dismiss the dialog here; it passes it to a
                    // MainDismissCallback held in the single static adClosedAction slot, replacing
                    // any earlier action.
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
                    // Fallback order: an AdX ad if present, else a loaded Facebook ad, else
                    // dismiss and start loading a new interstitial. The counter resets in all
                    // three cases.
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
            // Q leaves the counter and the dialog untouched; the intro-five listener receives the
            // dialog.
            case "Q":
                AdDialogs.showIntroFiveDialog(screen, new MainIntroFiveDialogListener(screen, dialog));
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

}
