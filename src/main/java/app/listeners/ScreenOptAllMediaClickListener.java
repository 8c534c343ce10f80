/*
 * Click handler on ScreenOptActivity that opens AllMediaActivity, with screenOptAdType deciding
 * whether an ad comes first. "A" and "F" show an interstitial only when the shared
 * AppConfig.adCounter equals adCounterMax, and otherwise count the click. "Q" always shows the
 * intro dialog, and any other value opens the screen directly. When an ad is shown, a separate
 * opener object does the navigation instead of this method.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.AllMediaActivity;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public final class ScreenOptAllMediaClickListener implements View.OnClickListener {

    public final ScreenOptActivity activity;

    @Override
    public final void onClick(View v) {
        // The configured ad type decides which ad is shown before opening the next screen
        switch (AppConfig.screenOptAdType) {
            // Example: with adCounterMax 1 and adCounter 0, the first click opens the screen
            // directly and sets the counter to 1; the next click shows the ad and resets the
            // counter to 0.
            case "A": {
                // An interstitial is only shown once every adClickInterval clicks
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(activity);
                    // Set before the show call, so the static slot holds this screen's opener
                    // rather than one left by another listener.
                    InterstitialAdManager2.exitAction = new ScreenAllMediaOpener(activity);
                    manager.showForExitAction(activity);
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an AllMediaActivity
                    // already in the task, instead of stacking another copy on top.
                    Intent intent = new Intent(activity.getApplicationContext(), AllMediaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                break;
            }
            case "F": {
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    // The "F" path passes its own opener to showAd and resets the counter as soon
                    // as the call returns.
                    InterstitialAdManager.showAd(activity, new ScreenAllMediaFlagOpener(activity));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    Intent intent = new Intent(activity.getApplicationContext(), AllMediaActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                break;
            }
            // Not counted: every click shows the dialog, and ScreenAllMediaAdOpener navigates.
            case "Q":
                AdDialogs.showIntroDialog(activity, new ScreenAllMediaAdOpener(activity));
                break;
            // Other ad types get no ad and no counter change.
            default: {
                Intent intent = new Intent(activity.getApplicationContext(), AllMediaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }
        }
    }

    public ScreenOptAllMediaClickListener(ScreenOptActivity activity) {
        this.activity = activity;
    }
}
