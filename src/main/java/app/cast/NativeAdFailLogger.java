/*
 * Google ad listener with the same behaviour as NativeAdErrorLogger: it logs load failures under
 * dsity_am_native and ignores impressions.
 */
package app.cast;

import android.util.Log;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailLogger extends AdListener {
    public NativeAdFailLogger(InterstitialAdManager2 fb) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("dsity_am_native", "onAdFailedToLoad: " + adError.message);
    }

    @Override
    public void onAdImpression() {

    }
}
