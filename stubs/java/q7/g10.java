// Stand-in for the Google Mobile Ads SDK's native loaded-listener wrapper (renamed q7.g10), which
// no registry serves: it wraps either listener type the app passes and hands it the loaded ad.
package q7;

import nativead.NativeAd2;

public class g10 {

    public final y6.b_2.c_2 listener;
    public final NativeAd2.NativeAdListener2 nativeListener;

    public g10(y6.b_2.c_2 listener) {
        this.listener = listener;
        this.nativeListener = null;
    }

    public g10(NativeAd2.NativeAdListener2 listener) {
        this.listener = null;
        this.nativeListener = listener;
    }

    public void onLoaded(NativeAd2 ad) {
        if (listener != null) {
            listener.a(ad);
        } else {
            nativeListener.onNativeAdLoaded(ad);
        }
    }
}
