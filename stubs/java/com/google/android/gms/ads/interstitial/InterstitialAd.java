// Stand-in for the Google Mobile Ads SDK's interstitial ad
// (com.google.android.gms.ads.interstitial.InterstitialAd), which no registry serves: a load
// completes on the main looper with a placeholder ad, or with an error while
// ads.AdSdkInitializer.failLoads is set; a show reports shown, then dismissed, on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    public FullScreenContentCallback callback;

    /**
     * The ad unit and request are ignored here, unlike the real load.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        AdSdkInitializer.post(() -> loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.")),
                () -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdSdkInitializer.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
