/*
 * Handles two buttons. With type 0, RemoteControlActivity vibrates. With any other type,
 * VideoScreenOptActivity opens VideoGuideOptActivity through the shared counter-based ad policy
 * selected by AppConfig.videoScreenAction. On an ad turn the guide opens from
 * VideoScreenGuideOpener after the second interstitial, or straight away before a preloaded ad is
 * shown. Q mode hands the choice to the sixth intro dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.RemoteControlActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class ScreenOptClickListener implements View.OnClickListener {

    // 0 vibrates on the remote control, any other value opens the video guide
    public final int _type;
    public final Object _obj;

    public ScreenOptClickListener(AppCompatActivity baseActivity, int _type) {
        this._type = _type;
        this._obj = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // The default label comes before case 0, but switch matching does not depend on order: 0
        // still goes to case 0 and every other value to default.
        switch (_type) {
            default:
                VideoScreenOptActivity screenOpt = (VideoScreenOptActivity) _obj;
                Objects.requireNonNull(screenOpt);
                switch (AppConfig.videoScreenAction) {
                    case "A":
                        // With adCounterMax 3, the counter goes 0, 1, 2, 3 over four direct
                        // clicks, and the fifth click shows the ad and resets it to 0.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(screenOpt);
                            InterstitialAdManager2.adClosedAction = new VideoScreenGuideOpener(screenOpt);
                            adManager.showSecondInterstitial(screenOpt);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            screenOpt.startActivity(new Intent(screenOpt, VideoGuideOptActivity.class));
                        }
                        break;
                    case "F":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // The Adx ad is tried first, then the Facebook ad only if loaded. The
                            // guide starts before either ad is shown; with neither ready, the
                            // guide still opens and a secondary ad is loaded.
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                screenOpt.startActivity(new Intent(screenOpt, VideoGuideOptActivity.class));
                                InterstitialAdManager.secondaryAdxAd.show(screenOpt);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                screenOpt.startActivity(new Intent(screenOpt, VideoGuideOptActivity.class));
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                screenOpt.startActivity(new Intent(screenOpt, VideoGuideOptActivity.class));
                                InterstitialAdManager.loadSecondaryAd(screenOpt);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            screenOpt.startActivity(new Intent(screenOpt, VideoGuideOptActivity.class));
                        }
                        break;
                    case "Q":
                        // Q mode skips the counter; VideoScreenAdOpener runs when the dialog is
                        // used.
                        AdDialogs.showIntroSixDialog(screenOpt, new VideoScreenAdOpener(screenOpt));
                        break;
                    default:
                        screenOpt.startActivity(new Intent(screenOpt, VideoGuideOptActivity.class));
                }
                break;
            // Vibrates for 150 milliseconds through RemoteControlActivity's vibrator field and
            // leaves the shared ad counter unchanged. Any other activity here throws
            // ClassCastException.
            case 0:
                ((RemoteControlActivity) this._obj).vibrator.vibrate(150);
                break;
        }
    }
}
