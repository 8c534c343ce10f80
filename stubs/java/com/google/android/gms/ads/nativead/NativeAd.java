// Stand-in for the Google Mobile Ads SDK's native ad and its loaded listener
// (com.google.android.gms.ads.nativead.NativeAd), which no registry serves: a plain placeholder ad
// with a headline and a button text.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        return "Sample ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
