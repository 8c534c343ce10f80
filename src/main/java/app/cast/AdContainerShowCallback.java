/*
 * Native-ad load listener that renders each delivered ad into its stored container; the renderer
 * is built per call from InterstitialAdManager2's static activity, which is read when the ad
 * arrives, not when the listener is made.
 */
package app.cast;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class AdContainerShowCallback implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;

    public AdContainerShowCallback(InterstitialAdManager2 manager, ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        NativeAdRenderer mNativeAdRenderer = new NativeAdRenderer(InterstitialAdManager2.activity);
        mNativeAdRenderer.render(ad, container);
    }
}
