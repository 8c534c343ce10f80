/*
 * Same kind-switched shape as VideoGuideFirstClickListener, but the guide opens with "data" set to
 * "3" and ads go through the primary slots. Mode A uses showFirstInterstitial with the exitAction
 * slot, mode F uses showPrimaryAd, and mode Q shows the third intro dialog. The static
 * AppConfig.adCounter is shared with the other listeners, so earlier clicks elsewhere decide which
 * click here reaches the ad.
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

public final class VideoGuideSecondClickListener implements View.OnClickListener {
    /**
     * Cast by kind on each click, so a mismatch between kind and activity class fails with
     * ClassCastException at that point.
     */
    public final Object target;
    public final int kind;

    public VideoGuideSecondClickListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0 -> ((RemoteControlActivity) this.target).vibrator.vibrate(150);
            default -> {
                VideoGuideOptActivity activity = (VideoGuideOptActivity) this.target;
                // A null target passes the cast but stops here with NullPointerException, before
                // the mode string is read.
                Objects.requireNonNull(activity);
                String s = AppConfig.videoGuideAction;
                Objects.requireNonNull(s);
                // The configured mode decides how an ad is shown before opening the guide
                switch (s) {
                    case "A" -> {
                        // Only a click that finds the count equal to adCounterMax reaches an ad;
                        // every other click raises the count and opens the guide at once.
                        if (AppConfig.adCounter != AppConfig.adCounterMax) {
                            AppConfig.adCounter++;
                            activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
                            activity.launchIntent.putExtra("data", "3");
                            activity.startActivity(activity.launchIntent);
                        } else {
                            InterstitialAdManager2 ad = InterstitialAdManager2.getInstance(activity);
                            VideoGuideDataOpener adClosedAction = new VideoGuideDataOpener(activity);
                            Objects.requireNonNull(ad);
                            // Unlike the first listener, this one uses the exitAction slot paired
                            // with showFirstInterstitial. The guide is not opened here;
                            // VideoGuideDataOpener receives the activity instead.
                            InterstitialAdManager2.exitAction = adClosedAction;
                            ad.showFirstInterstitial(activity);
                            AppConfig.adCounter = 0;
                        }
                    }
                    case "F" -> {
                        if (AppConfig.adCounter != AppConfig.adCounterMax) {
                            AppConfig.adCounter++;
                            activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
                            activity.launchIntent.putExtra("data", "3");
                            activity.startActivity(activity.launchIntent);
                        } else {
                            // showPrimaryAd receives VideoGuideScreenOpener as the continuation,
                            // so this branch starts no activity itself, and the count is reset
                            // right after the call.
                            InterstitialAdManager.showPrimaryAd(activity, new VideoGuideScreenOpener(activity));
                            AppConfig.adCounter = 0;
                        }
                    }
                    // Mode Q shows the third intro dialog, whose VideoGuideDialogCallback opens
                    // the guide with the same "3" extra.
                    case "Q" -> AdDialogs.showIntroThreeDialog(activity, new VideoGuideDialogCallback(activity));
                    default -> {
                        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
                        activity.launchIntent.putExtra("data", "3");
                        activity.startActivity(activity.launchIntent);
                    }
                }
            }
        }
    }
}
