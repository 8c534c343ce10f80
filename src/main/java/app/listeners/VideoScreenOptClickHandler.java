/*
 * Handles clicks for two screens, chosen by kind. Kind 0 vibrates a RemoteControlActivity for 150
 * milliseconds. Any other kind opens FrameListActivity from a VideoScreenOptActivity, sometimes
 * with an interstitial. The ad path follows AppConfig.videoScreenAdType with the primary ad
 * objects, showFirstInterstitial and exitAction, and is paced by the static AppConfig.adCounter
 * shared with the other handlers.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.FrameListActivity;
import com.vs.screencast.tvcasting.RemoteControlActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import androidx.appcompat.app.AppCompatActivity;
import app.cast.AppConfig;

/**
 * Click listener shared by {@link RemoteControlActivity} and {@link VideoScreenOptActivity};
 * {@code kind} selects which behaviour runs.
 */
public final class VideoScreenOptClickHandler implements View.OnClickListener {

    /**
     * 0 selects the RemoteControlActivity vibration and every other value selects the
     * VideoScreenOptActivity path; the cast throws ClassCastException if they do not match.
     */
    private final int kind;
    private final Object target;

    public VideoScreenOptClickHandler(AppCompatActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                RemoteControlActivity ctx = (RemoteControlActivity) target;
                // The duration is in milliseconds; ads and the counter are not involved.
                ctx.vibrator.vibrate(150);
            }
            break;
            default: {
                VideoScreenOptActivity ctx = (VideoScreenOptActivity) target;
                // The ad type decides which ad is shown before the frame list opens
                switch (AppConfig.videoScreenAdType) {
                    case "F":
                        // Only the click that finds the counter equal to adCounterMax shows an ad,
                        // then resets the counter to 0; other clicks increment it. With
                        // adCounterMax 2, that happens on every third click.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            if (InterstitialAdManager.primaryAdxAd != null) {
                                ctx.startActivity(new Intent(ctx, FrameListActivity.class));
                                InterstitialAdManager.primaryAdxAd.show(ctx);
                            } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                                ctx.startActivity(new Intent(ctx, FrameListActivity.class));
                                InterstitialAdManager.primaryFbAd.show();
                            } else {
                                ctx.startActivity(new Intent(ctx, FrameListActivity.class));
                                InterstitialAdManager.loadPrimaryAd(ctx);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            ctx.startActivity(new Intent(ctx, FrameListActivity.class));
                        }
                        break;
                    case "Q":
                        // FrameListAdOpener handles the dialog's buttons, and the counter is not
                        // changed on this path.
                        AdDialogs.showPrimaryIntroDialog(ctx, new FrameListAdOpener(ctx));
                        break;
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 interstitialAdManager2new = InterstitialAdManager2.getInstance(ctx);
                            // Stored in the static exitAction field before showFirstInterstitial,
                            // replacing any action from another screen. FrameListActivity is not
                            // started here on this path.
                            InterstitialAdManager2.exitAction = new FrameListOpener(ctx);
                            interstitialAdManager2new.showFirstInterstitial(ctx);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            ctx.startActivity(new Intent(ctx, FrameListActivity.class));
                        }
                        break;
                    default:
                        ctx.startActivity(new Intent(ctx, FrameListActivity.class));
                        break;
                }
            }
            break;
        }
    }

}
