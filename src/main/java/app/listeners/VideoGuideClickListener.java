/*
 * Handles two buttons. With type 0, RemoteControlActivity vibrates. With any other type,
 * VideoGuideOptActivity opens ScreenGuideActivity with a "data" extra, gated by the shared ad
 * counter and the mode in AppConfig.videoGuideAction. On an ad turn, navigation moves to a
 * callback that runs after the first interstitial or the primary ad. Q mode moves it to an intro
 * dialog listener.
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

public final class VideoGuideClickListener implements View.OnClickListener {
    // 0 vibrates on the remote control, any other value opens the screen guide
    public final int _type;
    public final Object _obj;

    public VideoGuideClickListener(AppCompatActivity baseActivity, int _type) {
        this._type = _type;
        this._obj = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (_type) {
            default:
                VideoGuideOptActivity videoGuideOpt = (VideoGuideOptActivity) _obj;
                 Objects.requireNonNull(videoGuideOpt);
                switch (AppConfig.videoGuideAction) {
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(videoGuideOpt);
                            // The callback goes into the static exitAction before
                            // showFirstInterstitial, so the screen guide opens after the ad.
                            InterstitialAdManager2.exitAction = new VideoGuideInterstitialCallback(videoGuideOpt);
                            adManager.showFirstInterstitial(videoGuideOpt);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            // Each direct path builds a fresh intent, stores it in the activity's
                            // launchIntent field with "data" set to "1", and then starts it.
                            videoGuideOpt.launchIntent = new Intent(videoGuideOpt, ScreenGuideActivity.class);
                            videoGuideOpt.launchIntent.putExtra("data", "1");
                            videoGuideOpt.startActivity(videoGuideOpt.launchIntent);
                        }
                        break;
                    case "F":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // Navigation runs from VideoGuideLcdProceedCallback, so this branch only
                            // resets the counter.
                            InterstitialAdManager.showPrimaryAd(videoGuideOpt, new VideoGuideLcdProceedCallback(videoGuideOpt));
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            videoGuideOpt.launchIntent = new Intent(videoGuideOpt, ScreenGuideActivity.class);
                            videoGuideOpt.launchIntent.putExtra("data", "1");
                            videoGuideOpt.startActivity(videoGuideOpt.launchIntent);
                        }
                        break;
                    case "Q":
                        // Q mode leaves the counter untouched; VideoGuideDialogListener handles
                        // the dialog buttons.
                        AdDialogs.showIntroDialog(videoGuideOpt, new VideoGuideDialogListener(videoGuideOpt));
                        break;
                    default:
                        videoGuideOpt.launchIntent = new Intent(videoGuideOpt, ScreenGuideActivity.class);
                        videoGuideOpt.launchIntent.putExtra("data", "1");
                        videoGuideOpt.startActivity(videoGuideOpt.launchIntent);
                        break;
                }
                break;
            // Case 0 comes last, so it needs no break. It vibrates for 150 milliseconds and leaves
            // the shared counter alone.
            case 0:
                ((RemoteControlActivity) _obj).vibrator.vibrate(150);
        }
    }
}
