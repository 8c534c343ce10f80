/*
 * Handles full-screen events for the first interstitial. Showing empties the manager's slot. A
 * dismissal loads a fresh ad for the same activity and then runs the pending exit action once, and
 * a failed show is handled as a dismissal.
 */
package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FirstInterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager2.FirstInterstitialListener holder;

    public FirstInterstitialCallback(InterstitialAdManager2.FirstInterstitialListener holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("inter1stTAG", "The ad was dismissed.");
        // The reload is requested before the exit action runs, so a later showFirstInterstitial
        // can find a ready ad even if the action leaves this screen.
        holder.manager.loadFirstInterstitial(holder.activity);
        InterstitialAdManager2 adManager = holder.manager;
        if (adManager.exitAction != null) {
            adManager.exitAction.onExit();
            adManager.exitAction = null;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("inter1stTAGfail", "The ad failed to show.");
        // Ends as a dismissal does, so the pending exit action still runs.
        holder.manager.firstInterstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        holder.manager.firstInterstitialAd = null;
        Log.e("TAGinter1st", "The ad was shown.");
    }
}
