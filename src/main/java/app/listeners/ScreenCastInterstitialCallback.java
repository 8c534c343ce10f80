/*
 * Close callback for the interstitial shown in mode A on the screen-cast screen: onClosed opens
 * HowtoUSeActivity, which is the navigation the click put off until the ad closed.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.HowtoUSeActivity;
import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class ScreenCastInterstitialCallback implements InterstitialAdManager2.AdClosedAction {
    public final ScreenCastActivity activity;
    public ScreenCastInterstitialCallback(ScreenCastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, HowtoUSeActivity.class));
    }
}
