package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

/**
 * Show callbacks for the first interstitial, tied to the listener that loaded it.
 */
public class FirstInterstitialCallback extends b.b_2 {
    public final InterstitialAdManager2.FirstInterstitialListener holder;

    public FirstInterstitialCallback(InterstitialAdManager2.FirstInterstitialListener holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void c() {
        Log.e("inter1stTAG", "The ad was dismissed.");
        // Reloads before running the exit action so a new ad can be ready for the next show.
        holder.manager.loadFirstInterstitial(holder.activity);
        InterstitialAdManager2 adManager = holder.manager;
        if (adManager.exitAction != null) {
            adManager.exitAction.onExit();
            // Cleared after running so a pending exit runs at most once.
            adManager.exitAction = null;
        }
    }

    @Override
    public void d(k6.a_2 adError) {
        Log.e("inter1stTAGfail", "The ad failed to show.");
        // Ends as a dismissal does, so the pending exit action still runs.
        holder.manager.firstInterstitialAd = null;
        c();
    }

    @Override
    public void e() {
        // Cleared once shown so the same ad object is never shown twice.
        holder.manager.firstInterstitialAd = null;
        Log.e("TAGinter1st", "The ad was shown.");
    }
}
