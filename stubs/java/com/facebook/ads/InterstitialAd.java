// Stand-in for Facebook Audience Network's interstitial ad (com.facebook.ads.InterstitialAd), which
// no registry serves: a load completes on the main looper with a placeholder ad, or with an error
// while ads.AdSdkInitializer.failLoads is set; a show reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

import ads.AdSdkInitializer;

public class InterstitialAd implements Ad {

    public InterstitialAdListener listener;
    public boolean loaded;

    /**
     * This stub ignores the placement id, which the real ad loads for.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        AdSdkInitializer.post(() -> listener.onError(this, new AdError("No fill")), () -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        AdSdkInitializer.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public static class LoadAdConfig {
        public InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
