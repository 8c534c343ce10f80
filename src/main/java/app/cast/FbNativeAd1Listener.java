/*
 * Logs com.facebook.ads native ad events under FBNATIVE and, on error, destroys the shared
 * NativeAdManager.fbNativeAd1 if it is set; the other callbacks do nothing.
 */
package app.cast;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FbNativeAd1Listener implements NativeAdListener {

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FBNATIVE", "FBNATIVE Native Loaded ");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only destroy is called here; the static field keeps its reference afterwards.
        if (NativeAdManager.fbNativeAd1 != null) {
            NativeAdManager.fbNativeAd1.destroy();
        }
        Log.e("FBNATIVE", "FBNATIVE: " + error.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
