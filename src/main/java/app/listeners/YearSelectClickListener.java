/*
 * Opens ProgressActivity from the year selection screen, or vibrates the remote screen when kind
 * is 0. For any other kind, AppConfig.yearSelectAction picks the path. Mode A shows the second
 * interstitial and continues in YearSelectCallback. Mode F opens the progress screen and then
 * shows whatever secondary ad is ready. Mode Q shows the second intro dialog, and other modes open
 * the screen directly. Modes A and F share the static AppConfig.adCounter with the other listeners
 * here and reset it after an ad attempt.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.ProgressActivity;
import com.vs.screencast.tvcasting.RemoteControlActivity;
import com.vs.screencast.tvcasting.YearSelectActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

// ===================== YearSelect Screen ================
public final class YearSelectClickListener implements View.OnClickListener {
    /**
     * Stored as Object and cast by kind on each click, so one class serves both screens. The
     * constructor accepts any AppCompatActivity, so a wrong pairing fails only on click, with
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public YearSelectClickListener(AppCompatActivity base, int kind) {
        this.kind = kind;
        this.target = base;
    }
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Vibrates for 150 milliseconds, the same as RemoteVibrateClickListener.
            case 0 -> ((RemoteControlActivity) this.target).vibrator.vibrate(150);
            default -> {
                YearSelectActivity activity = (YearSelectActivity) this.target;
                Objects.requireNonNull(activity);
                String s = AppConfig.yearSelectAction;
                Objects.requireNonNull(s);
                // The configured mode decides how an ad is shown before opening the progress screen
                switch (s) {
                    case "A" -> {
                        // Example with adCounterMax 2 and a count of 1: this click raises the
                        // count to 2 and opens the progress screen, and the next click finds 2,
                        // shows the ad and resets the count to 0.
                        if (AppConfig.adCounter != AppConfig.adCounterMax) {
                            AppConfig.adCounter++;
                            Intent launchIntent = new Intent(activity, ProgressActivity.class);
                            // If a ProgressActivity is already in the task, the activities above
                            // it are finished instead of another copy being stacked on top.
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(launchIntent);
                        } else {
                            InterstitialAdManager2 ad1 = InterstitialAdManager2.getInstance(activity);
                            YearSelectCallback adClosedAction = new YearSelectCallback(activity);
                            Objects.requireNonNull(ad1);
                            // YearSelectCallback receives the activity and goes into the static
                            // adClosedAction slot before showSecondInterstitial, so this branch
                            // opens nothing itself.
                            InterstitialAdManager2.adClosedAction = adClosedAction;
                            ad1.showSecondInterstitial(activity);
                            AppConfig.adCounter = 0;
                        }
                    }
                    case "F" -> {
                        if (AppConfig.adCounter != AppConfig.adCounterMax) {
                            AppConfig.adCounter++;
                            Intent launchIntent = new Intent(activity, ProgressActivity.class);
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            activity.startActivity(launchIntent);
                        } else {
                            // At the limit, every branch opens the progress screen first. The Adx
                            // ad is preferred, the Fb ad is used only if isAdLoaded, and otherwise
                            // a secondary ad is loaded for a later click.
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                Intent launchIntent = new Intent(activity, ProgressActivity.class);
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(launchIntent);
                                InterstitialAdManager.secondaryAdxAd.show(activity);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                Intent launchIntent = new Intent(activity, ProgressActivity.class);
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(launchIntent);
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                Intent launchIntent = new Intent(activity, ProgressActivity.class);
                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                activity.startActivity(launchIntent);
                                InterstitialAdManager.loadSecondaryAd(activity);
                            }
                            // Reset after every ad attempt, even when no ad was ready and only a
                            // load began, so the next adCounterMax clicks on any listener sharing
                            // the count go straight through.
                            AppConfig.adCounter = 0;
                        }
                    }
                    // Mode Q leaves the counter untouched and leaves the navigation to
                    // YearDialogCallback.
                    case "Q" -> AdDialogs.showIntroTwoDialog(activity, new YearDialogCallback(activity));
                    default -> {
                        Intent launchIntent = new Intent(activity, ProgressActivity.class);
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(launchIntent);
                    }
                }
            }
        }
    }
}
