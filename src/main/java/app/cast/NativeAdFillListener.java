/*
 * Native ad load callback that renders each loaded ad in the large layout into the stored
 * container, through a new NativeAdRenderer.
 */
package app.cast;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class NativeAdFillListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;

    public NativeAdFillListener(InterstitialAdManager2 fb, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // InterstitialAdManager2.activity is read at callback time, not at construction.
        new NativeAdRenderer(InterstitialAdManager2.activity).renderLarge(nativeAd, container);
    }
}
