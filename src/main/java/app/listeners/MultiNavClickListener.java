/*
 * Routes a click from one of two screens, chosen by kind. Kind 0 moves a RemoteOptActivity on to
 * MyRemoteSaveActivity, and any other kind takes a Main_Start_Screen out through an exit screen, a
 * thank-you screen or a full close. For each screen, an ad-type string from AppConfig picks the
 * path. "A" and "F" show an interstitial only when the static AppConfig.adCounter equals
 * adCounterMax; otherwise they count the click and navigate at once. "Q" shows an ad dialog whose
 * listener navigates, and any other value navigates directly. The counter is one static field
 * shared with the other listeners, so clicks on different screens add to the same count.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import app.cast.AppConfig;
import com.vs.screencast.tvcasting.MyRemoteSaveActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.MainExitCallback;
import com.vs.screencast.tvcasting.adplace.MainFinishCallback;
import com.vs.screencast.tvcasting.adplace.MainExitDialogListener;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.Main_Start_Screen;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;
import androidx.appcompat.app.AppCompatActivity;

public final class MultiNavClickListener implements View.OnClickListener {

    /**
     * The activity given to the constructor, kept as Object and cast in onClick to the type that
     * kind calls for; a mismatch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Selects the branch: 0 for the RemoteOptActivity path, any other value for the
     * Main_Start_Screen exit path.
     */
    public final int kind;

    public MultiNavClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0 -> {
                RemoteOptActivity remoteOpt = (RemoteOptActivity) owner;
                // The configured ad type decides which ad is shown before opening the next screen
                switch (AppConfig.remoteOptAdType) {
                    // Worked count for "A" and "F": with adCounterMax 2 and adCounter at 0, the
                    // first click moves it to 1 and the second to 2, both navigating at once; the
                    // third click matches, shows the ad and resets the counter to 0.
                    case "A" -> {
                        // An interstitial is only shown once every adClickInterval clicks
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(remoteOpt);
                            // The static slot is filled before the show call, so it holds this
                            // screen's opener rather than one left there by another listener.
                            InterstitialAdManager2.adClosedAction = new RemoteSaveOpener(remoteOpt);
                            manager.showForClosedAction(remoteOpt);
                            // The reset runs as soon as the show call returns, not when the ad
                            // closes.
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            // Counting path: the click is counted and the save screen opens with
                            // no ad.
                            remoteOpt.startActivity(new Intent(remoteOpt, MyRemoteSaveActivity.class));
                        }
                    }
                    case "F" -> {
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // Ad sources are tried in order: the secondary Adx ad first, then the
                            // secondary Facebook ad, but only if it reports itself loaded.
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                // The next screen is started before show, so on this path
                                // navigation does not wait for the ad to close.
                                remoteOpt.startActivity(new Intent(remoteOpt, MyRemoteSaveActivity.class));
                                InterstitialAdManager.secondaryAdxAd.show(remoteOpt);
                            } else {
                                InterstitialAd facebookAd = InterstitialAdManager.secondaryFbAd;
                                if (facebookAd != null && facebookAd.isAdLoaded()) {
                                    remoteOpt.startActivity(new Intent(remoteOpt, MyRemoteSaveActivity.class));
                                    InterstitialAdManager.secondaryFbAd.show();
                                } else {
                                    // With no ready ad the screen still opens, and a load is
                                    // started so a later match of the counter may find one.
                                    remoteOpt.startActivity(new Intent(remoteOpt, MyRemoteSaveActivity.class));
                                    InterstitialAdManager.loadInterstitialAds(remoteOpt);
                                }
                            }
                            // The counter resets whichever source was used, including when no ad
                            // was shown.
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            remoteOpt.startActivity(new Intent(remoteOpt, MyRemoteSaveActivity.class));
                        }
                    }
                    // "Q" does no counting: every click shows the dialog, and its listener opens
                    // the save screen.
                    case "Q" -> AdDialogs.showIntroTwoDialog(remoteOpt, new RemoteSaveAdOpener(remoteOpt));
                    // Other ad types skip ads and leave the counter unchanged.
                    default -> remoteOpt.startActivity(new Intent(remoteOpt, MyRemoteSaveActivity.class));
                }
            }
            default -> {
                // Any kind other than 0 lands here, so owner must be a Main_Start_Screen.
                Main_Start_Screen screen = (Main_Start_Screen) owner;
                // Same counting scheme as above, with mainStartAdType choosing the path and the
                // exit steps as the destination.
                switch (AppConfig.mainStartAdType) {
                    case "A" -> {
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(screen);
                            // This branch uses the exitAction slot with showForExitAction, not the
                            // closed-action pair used by kind 0.
                            InterstitialAdManager2.exitAction = new MainExitCallback(screen);
                            manager.showForExitAction(screen);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            // Exit order: the exit screen if exitScreenFlag is "1", else the
                            // thank-you screen if thankYouScreenEnabled is "1", else
                            // finishAffinity. Both flags are compared with equals on the field, so
                            // they must be non-null here.
                            if (AppConfig.exitScreenFlag.equals("1")) {
                                screen.startActivity(new Intent(screen, Exit_Screen.class));
                                screen.finish();
                            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                                screen.startActivity(new Intent(screen, Thankyou_Screen.class));
                                screen.finish();
                            } else {
                                // finishAffinity finishes this activity and the activities
                                // directly below it in the task that share its affinity.
                                screen.finishAffinity();
                            }
                        }
                    }
                    case "F" -> {
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // The exit is left to MainFinishCallback, which is handed to the ad
                            // code.
                            InterstitialAdManager.showAd(screen, new MainFinishCallback(screen));
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            if (AppConfig.exitScreenFlag.equals("1")) {
                                screen.startActivity(new Intent(screen, Exit_Screen.class));
                                screen.finish();
                            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                                screen.startActivity(new Intent(screen, Thankyou_Screen.class));
                                screen.finish();
                            } else {
                                screen.finishAffinity();
                            }
                        }
                    }
                    // Every "Q" click shows the dialog; what happens next is up to
                    // MainExitDialogListener.
                    case "Q" -> AdDialogs.showIntroFourDialog(screen, new MainExitDialogListener(screen));
                    // No ad and no counter change: the same three-way exit runs directly.
                    default -> {
                        if (AppConfig.exitScreenFlag.equals("1")) {
                            screen.startActivity(new Intent(screen, Exit_Screen.class));
                            screen.finish();
                        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                            screen.startActivity(new Intent(screen, Thankyou_Screen.class));
                            screen.finish();
                        } else {
                            screen.finishAffinity();
                        }
                    }
                }
            }
        }
    }
}
