/*
 * Full-screen callback for the secondary ad held by InterstitialAdManager. A dismissal starts
 * loading the next ad with holder's context, and showing empties
 * InterstitialAdManager.secondaryAdxAd.
 */
package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class GenericAdCallback extends FullScreenContentCallback {
    public final InterstitialAdManager.AdHolder holder;

    public GenericAdCallback(InterstitialAdManager.AdHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdManager.loadSecondAd(holder.context);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Emptied once shown, so a later show falls back or loads instead of reusing this ad.
        InterstitialAdManager.secondaryAdxAd = null;
    }
}
