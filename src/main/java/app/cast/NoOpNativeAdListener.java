package app.cast;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import com.google.android.gms.ads.LoadAdError;
import adevents.AdEventListener;

/**
 * Load failures are silently dropped.
 */
public class NoOpNativeAdListener extends AdEventListener {
    public NoOpNativeAdListener(InterstitialAdManager2 fb) {
    }

    @Override
    public void onLoadFailed(LoadAdError adError) {
    }
}
