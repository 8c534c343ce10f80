/*
 * Handles full-screen events for the second interstitial. Showing empties the manager's slot. A
 * dismissal loads a fresh ad for the activity kept by holder and then runs the pending closed
 * action once, and a failed show is handled as a dismissal.
 */
package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SecondInterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager2.SecondInterstitialListener holder;

    public SecondInterstitialCallback(InterstitialAdManager2.SecondInterstitialListener holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        holder.manager.loadSecondInterstitial(holder.activity);
        InterstitialAdManager2 adManager = holder.manager;
        if (adManager.adClosedAction != null) {
            adManager.adClosedAction.onClosed();
            // Cleared after running, so the same action does not fire again on a later dismissal
            // or from showSecondInterstitial.
            adManager.adClosedAction = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // Ends as a dismissal does, so the pending closed action still runs.
        holder.manager.secondInterstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        holder.manager.secondInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
