/*
 * Google ad listener that logs native ad load failures with their message under the
 * dsity_am_native tag and does nothing on impressions.
 */
package app.cast;

import android.util.Log;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdErrorLogger extends AdListener {
    public NativeAdErrorLogger(InterstitialAdManager2 fb) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("dsity_am_native", "onAdFailedToLoad: " + adError.message);
    }

    @Override
    public void onAdImpression() {

    }
}
