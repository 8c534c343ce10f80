/*
 * One click listener serves two screens, switched by kind: kind 0 vibrates the remote screen, and
 * any other kind opens the video guide with "data" set to "2". The guide path reads
 * AppConfig.videoGuideAction to choose between opening at once, an interstitial and a promo
 * dialog, and the shared static AppConfig.adCounter throttles the ads. This listener uses the
 * secondary ad slots, while VideoGuideSecondClickListener uses the primary ones.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.RemoteControlActivity;
import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

// ===== Video Guide First Click =============
public final class VideoGuideFirstClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast by kind on each click, so a target of the wrong activity class fails
     * with ClassCastException only when clicked.
     */
    public final Object target;
    public final int kind;

    public VideoGuideFirstClickListener(AppCompatActivity base, int kind) {
        this.kind = kind;
        this.target = base;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 expects a RemoteControlActivity; every other value, negatives included, expects a
        // VideoGuideOptActivity.
        switch (this.kind) {
            case 0 -> ((RemoteControlActivity) this.target).vibrator.vibrate(150);
            default -> {
                VideoGuideOptActivity activity = (VideoGuideOptActivity) this.target;
                String s = AppConfig.videoGuideAction;
                Objects.requireNonNull(s);
                // The configured mode decides how an ad is shown before opening the guide
                switch (s) {
                    case "A" -> {
                        // Example with adCounterMax 3: at counts 0, 1 and 2 the count is raised
                        // and the guide opens, and at 3 the ad path runs and the count returns to
                        // 0.
                        if (AppConfig.adCounter != AppConfig.adCounterMax) {
                            AppConfig.adCounter++;
                            activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
                            activity.launchIntent.putExtra("data", "2");
                            activity.startActivity(activity.launchIntent);
                        } else {
                            InterstitialAdManager2 ad1 = InterstitialAdManager2.getInstance(activity);
                            VideoGuideDlpClosedAction share = new VideoGuideDlpClosedAction(activity);
                            Objects.requireNonNull(ad1);
                            // The guide is not opened on this path; VideoGuideDlpClosedAction goes
                            // into the static adClosedAction slot before showSecondInterstitial.
                            InterstitialAdManager2.adClosedAction = share;
                            ad1.showSecondInterstitial(activity);
                            AppConfig.adCounter = 0;
                        }
                    }
                    case "F" -> {
                        if (AppConfig.adCounter != AppConfig.adCounterMax) {
                            AppConfig.adCounter++;
                            activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
                            activity.launchIntent.putExtra("data", "2");
                            activity.startActivity(activity.launchIntent);
                        } else {
                            // Mode F hands the ad and the continuation to showSecondaryAd with
                            // VideoGuideDlpProceedCallback. The screen-cast and year-select
                            // listeners instead open the next screen themselves first.
                            InterstitialAdManager.showSecondaryAd(activity, new VideoGuideDlpProceedCallback(activity));
                            AppConfig.adCounter = 0;
                        }
                    }
                    // Mode Q ignores the counter and shows the second intro dialog with
                    // VideoGuideAdListener.
                    case "Q" -> AdDialogs.showIntroTwoDialog(activity, new VideoGuideAdListener(activity));
                    default -> {
                        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
                        activity.launchIntent.putExtra("data", "2");
                        activity.startActivity(activity.launchIntent);
                    }
                }
            }
        }
    }
}
