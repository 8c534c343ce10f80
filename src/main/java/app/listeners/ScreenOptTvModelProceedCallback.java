/*
 * Proceed callback for InterstitialAdManager that opens TvModelActivity with CLEAR_TOP from the
 * stored ScreenOptActivity when proceed is called.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

public class ScreenOptTvModelProceedCallback implements InterstitialAdManager.AdProceedCallback {
    public final ScreenOptActivity activity;

    public ScreenOptTvModelProceedCallback(ScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        Intent intent = new Intent(activity.getApplicationContext(), TvModelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Same intent as the direct path, so the screen opens the same way with or without an ad.
        activity.startActivity(intent);
    }
}
