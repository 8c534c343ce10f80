/*
 * Handles clicks for two screens, chosen by kind. Kind 0 takes a RemoteOptActivity to
 * RemoteCompanyActivity with the extra cate set to "Tv". It is gated by the shared
 * AppConfig.adCounter and an ad-type string, as in the other listeners. Any other kind sends the
 * user from an Exit_Screen to this app's store listing. When an ad is shown, navigation goes to
 * RemoteCompanyAction on "A", RemoteCompanyProceedCallback on "F" and RemoteCompanyOpener on "Q".
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.RemoteCompanyActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import androidx.appcompat.app.AppCompatActivity;

public final class MultiTargetClickListener implements View.OnClickListener {

    /**
     * Held as Object and cast in onClick according to kind; the wrong activity type for the kind
     * throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public MultiTargetClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RemoteOptActivity remoteOpt = (RemoteOptActivity) owner;
                // The configured ad type decides which ad is shown before opening the next screen
                switch (AppConfig.remoteOptAdType) {
                    // With adCounterMax 3 and adCounter at 3, a click shows the ad and resets the
                    // counter to 0; at 1, the counter becomes 2 and the company screen opens
                    // directly.
                    case "A": {
                        // An interstitial is only shown once every adClickInterval clicks
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(remoteOpt);
                            // Assigned before showForExitAction, so the shared static slot holds
                            // this screen's action when the show call runs.
                            InterstitialAdManager2.exitAction = new RemoteCompanyAction(remoteOpt);
                            manager.showForExitAction(remoteOpt);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            // Each direct path adds the same cate extra as the callbacks, so
                            // RemoteCompanyActivity gets the same input whether or not an ad ran.
                            remoteOpt.startActivity(new Intent(remoteOpt, RemoteCompanyActivity.class).putExtra("cate", "Tv"));
                        }
                        break;
                    }
                    case "F": {
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager.showAd(remoteOpt, new RemoteCompanyProceedCallback(remoteOpt));
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            remoteOpt.startActivity(new Intent(remoteOpt, RemoteCompanyActivity.class).putExtra("cate", "Tv"));
                        }
                        break;
                    }
                    // The dialog path neither reads nor changes the counter.
                    case "Q":
                        AdDialogs.showIntroDialog(remoteOpt, new RemoteCompanyOpener(remoteOpt));
                        break;
                    default:
                        remoteOpt.startActivity(new Intent(remoteOpt, RemoteCompanyActivity.class).putExtra("cate", "Tv"));
                        break;
                }
                break;
            }
            default: {
                // Any kind other than 0 needs owner to be an Exit_Screen.
                Activity exitScreen = (Exit_Screen) owner;
                // The store URL is built from this app's own package name. If no app can handle
                // ACTION_VIEW for it, startActivity throws ActivityNotFoundException.
                exitScreen.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + exitScreen.getPackageName())));
            }
        }
    }
}
