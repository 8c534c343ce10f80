/*
 * Click handler on ScreenOptActivity that opens TvModelActivity, gated by screenOptAdType and the
 * shared AppConfig.adCounter like the other listeners. "A" puts ScreenOptTvModelAction in the
 * closed-action slot and calls showForClosedAction. "F" passes ScreenOptTvModelProceedCallback to
 * showAdOrProceed. "Q" shows the sixth intro dialog with ScreenOptTvModelDialogListener, and any
 * other type opens the screen directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public final class ScreenOptTvModelClickListener implements View.OnClickListener {

    public final ScreenOptActivity activity;

    @Override
    public final void onClick(View v) {
        // The configured ad type decides which ad is shown before opening the next screen
        switch (AppConfig.screenOptAdType) {
            // Example: with adCounterMax 2, counter values 0 and 1 each open the screen and add
            // one; at 2 the ad path runs and the counter returns to 0.
            case "A": {
                // An interstitial is only shown once every adClickInterval clicks
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(activity);
                    // The slot is assigned before showForClosedAction, so this screen's action is
                    // in place when the show call runs.
                    InterstitialAdManager2.adClosedAction = new ScreenOptTvModelAction(activity);
                    manager.showForClosedAction(activity);
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    // The counting path opens the screen with the same CLEAR_TOP intent that the
                    // callbacks build.
                    Intent intent = new Intent(activity.getApplicationContext(), TvModelActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                break;
            }
            case "F": {
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    // This path calls showAdOrProceed, not the showAd used elsewhere, and resets
                    // the counter when the call returns.
                    InterstitialAdManager.showAdOrProceed(activity, new ScreenOptTvModelProceedCallback(activity));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    Intent intent = new Intent(activity.getApplicationContext(), TvModelActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                break;
            }
            // The dialog path neither reads nor changes the counter.
            case "Q":
                AdDialogs.showIntroSixDialog(activity, new ScreenOptTvModelDialogListener(activity));
                break;
            // Other ad types get no ad and no counter change.
            default: {
                Intent intent = new Intent(activity.getApplicationContext(), TvModelActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }
        }
    }

    public ScreenOptTvModelClickListener(ScreenOptActivity activity) {
        this.activity = activity;
    }
}
