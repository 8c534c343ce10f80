// Stand-in for Facebook Audience Network's native ad listener (com.facebook.ads.NativeAdListener),
// which no registry serves.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
