// Stand-in for the Google Mobile Ads SDK's native loaded-listener wrapper (renamed q7.g10), which
// no registry serves: it hands the app's listener the loaded ad.
package q7;

import com.google.android.gms.ads.nativead.NativeAd;

public class g10 {

    public final NativeAd.OnNativeAdLoadedListener listener;

    public g10(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onLoaded(NativeAd ad) {
        listener.onNativeAdLoaded(ad);
    }
}
