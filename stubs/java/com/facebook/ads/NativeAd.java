// Stand-in for Facebook Audience Network's native ad (com.facebook.ads.NativeAd), which no registry
// serves: a load completes on the main looper with a plain placeholder ad (a headline and a button
// text), or with an error while ads.AdSdkInitializer.failLoads is set.
package com.facebook.ads;

import android.content.Context;

import ads.AdSdkInitializer;

public class NativeAd implements Ad {

    public NativeAdListener listener;
    public boolean loaded;

    public NativeAd(Context context, String placementId) {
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

    public String getAdHeadline() {
        // Fixed in this stub; the real ad gives the loaded ad's headline.
        return "Sample ad";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public void destroy() {
        loaded = false;
    }

    public static class LoadAdConfig {
        public NativeAdListener listener;

        public LoadAdConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
