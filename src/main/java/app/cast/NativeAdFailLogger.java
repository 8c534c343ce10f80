package app.cast;

import android.util.Log;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import com.google.android.gms.ads.LoadAdError;
import adevents.AdEventListener;

/**
 * Logs native load failures only; impressions are ignored.
 */
public class NativeAdFailLogger extends AdEventListener {
    public NativeAdFailLogger(InterstitialAdManager2 fb) {
    }

    @Override
    public void onLoadFailed(LoadAdError adError) {
        // Tag shared with NativeAdErrorLogger.
        Log.e("dsity_am_native", "onAdFailedToLoad: " + adError.message);
    }

    @Override
    public void onAdImpression() {

    }
}
