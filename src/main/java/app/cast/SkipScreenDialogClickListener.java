/*
 * Click handler for a Skip_Screen dialog that acts on AppConfig.action: A and F show a secondary
 * interstitial once every adCounterMax + 1 clicks and otherwise just count and dismiss, Q calls
 * AdDialogs.showIntroThreeDialog, and anything else dismisses.
 */
package app.cast;

import android.app.Dialog;
import android.view.View;

import com.vs.screencast.tvcasting.adplace.AdClosedListener;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.IntroThreeListener;
import com.vs.screencast.tvcasting.adplace.Skip_Screen;

import java.util.Objects;

public final class SkipScreenDialogClickListener implements View.OnClickListener {
    public final Skip_Screen activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View it) {
        Skip_Screen screen = activity;
        Dialog dialog = this.dialog;
        int i = Skip_Screen.DEFAULT_COUNT;
        Objects.requireNonNull(screen);
        String string = AppConfig.action;
        Objects.requireNonNull(string);
        // A switch on a String throws on null as well, so the requireNonNull above only makes that
        // failure explicit.
        switch (string) {
            case "A":
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(screen);
                    AdClosedListener listener = new AdClosedListener(screen, dialog);
                    // The listener goes into a static slot before showSecondaryAd runs, so it is
                    // in place when the ad closes; the dialog is handed to it instead of being
                    // dismissed here, and a later assignment replaces it.
                    InterstitialAdManager2.adClosedAction = listener;
                    manager.showSecondaryAd(screen);
                    AppConfig.adCounter = 0;
                    break;
                } else {
                    AppConfig.adCounter++;
                    dialog.dismiss();
                    break;
                }
            case "F":
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    if (InterstitialAdManager.secondaryAdxAd != null) {
                        dialog.dismiss();
                        InterstitialAdManager.secondaryAdxAd.show(screen);
                    } else if (InterstitialAdManager.secondaryFbAd == null || !InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                        dialog.dismiss();
                        InterstitialAdManager.loadSecondaryAd(screen);
                    } else {
                        dialog.dismiss();
                        InterstitialAdManager.secondaryFbAd.show();
                    }
                    AppConfig.adCounter = 0;
                    break;
                } else {
                    AppConfig.adCounter++;
                    dialog.dismiss();
                    break;
                }
            // Q leaves adCounter untouched and passes the dialog to IntroThreeListener.
            case "Q":
                AdDialogs.showIntroThreeDialog(screen, new IntroThreeListener(screen, dialog));
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    public SkipScreenDialogClickListener(Skip_Screen screen, Dialog dialog) {
        this.activity = screen;
        this.dialog = dialog;
    }
}
