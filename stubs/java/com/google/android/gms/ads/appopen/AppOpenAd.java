// Stand-in for the Google Mobile Ads SDK's app-open ad and its load callback
// (com.google.android.gms.ads.appopen.AppOpenAd), which no registry serves: a show reports shown,
// then dismissed, on the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    public FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity, in which the real ad shows.
     */
    public void show(Activity activity) {
        AdSdkInitializer.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
