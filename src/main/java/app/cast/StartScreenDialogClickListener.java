/*
 * Click handler for a Start_Screen dialog driven by AppConfig.action: A and F show a primary
 * interstitial once every adCounterMax + 1 clicks and otherwise count and dismiss, Q calls
 * AdDialogs.showIntroFourDialog, and other values dismiss.
 */
package app.cast;

import android.app.Dialog;
import android.view.View;

import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.DialogDismissCallback;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.IntroFourListener;
import com.vs.screencast.tvcasting.adplace.Start_Screen;

import java.util.Objects;

public final class StartScreenDialogClickListener implements View.OnClickListener {
    public final Start_Screen activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Start_Screen screen = activity;
        Dialog dialog = this.dialog;
        int i = Start_Screen.DEFAULT_COUNT;
        Objects.requireNonNull(screen);
        String string = AppConfig.action;
        Objects.requireNonNull(string);
        // A switch on a null String would throw anyway; the requireNonNull call above makes that
        // failure explicit before the switch.
        switch (string) {
            case "A":
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(screen);
                    DialogDismissCallback callback = new DialogDismissCallback(screen, dialog);
                    // The callback is stored in a static slot before showPrimaryAd so it is ready
                    // when the ad closes; the dialog goes to it rather than being dismissed here,
                    // and each new assignment replaces the previous callback.
                    InterstitialAdManager2.exitAction = callback;
                    manager.showPrimaryAd(screen);
                    AppConfig.adCounter = 0;
                    break;
                } else {
                    AppConfig.adCounter++;
                    dialog.dismiss();
                    break;
                }
            case "F":
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    if (InterstitialAdManager.primaryAdxAd != null) {
                        dialog.dismiss();
                        InterstitialAdManager.primaryAdxAd.show(screen);
                    } else if (InterstitialAdManager.primaryFbAd == null || !InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                        dialog.dismiss();
                        InterstitialAdManager.loadPrimaryAd(screen);
                    } else {
                        dialog.dismiss();
                        InterstitialAdManager.primaryFbAd.show();
                    }
                    AppConfig.adCounter = 0;
                    break;
                } else {
                    AppConfig.adCounter++;
                    dialog.dismiss();
                    break;
                }
            // Q does not touch adCounter; the dialog is passed to IntroFourListener.
            case "Q":
                AdDialogs.showIntroFourDialog(screen, new IntroFourListener(screen, dialog));
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    public StartScreenDialogClickListener(Start_Screen screen, Dialog dialog) {
        this.activity = screen;
        this.dialog = dialog;
    }
}
