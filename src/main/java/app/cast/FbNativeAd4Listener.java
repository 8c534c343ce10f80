/*
 * Listener tied to NativeAdManager.fbNativeAd4: it logs successful loads and, on error, destroys
 * that shared ad if one is set, then logs the message.
 */
package app.cast;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FbNativeAd4Listener implements NativeAdListener {
    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FBNATIVE", "FBNATIVE Native Loaded ");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Destroying leaves the static reference in place, so the field is not null after this
        // runs.
        if (NativeAdManager.fbNativeAd4 != null) {
            NativeAdManager.fbNativeAd4.destroy();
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
