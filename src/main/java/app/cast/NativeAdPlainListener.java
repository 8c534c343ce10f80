/*
 * Native ad load callback that renders each loaded ad in the small layout into the stored
 * container, through a new NativeAdRenderer.
 */
package app.cast;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class NativeAdPlainListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;

    public NativeAdPlainListener(InterstitialAdManager2 fb, ViewGroup container) {
        this.container = container;
    }
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The renderer is built on the static activity as it stands when the ad loads.
        new NativeAdRenderer(InterstitialAdManager2.activity).renderSmall(nativeAd, container);
    }
}
