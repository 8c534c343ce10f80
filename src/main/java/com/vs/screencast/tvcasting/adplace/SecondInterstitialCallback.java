package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

/**
 * Show callbacks for the second interstitial, tied to the listener that loaded it.
 */
public class SecondInterstitialCallback extends b.b_2 {
    public final InterstitialAdManager2.SecondInterstitialListener holder;

    public SecondInterstitialCallback(InterstitialAdManager2.SecondInterstitialListener holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was dismissed.");
        // Reloads first so an ad can be ready again, then runs any pending closed action.
        holder.manager.loadSecondInterstitial(holder.activity);
        InterstitialAdManager2 adManager = holder.manager;
        if (adManager.adClosedAction != null) {
            adManager.adClosedAction.onClosed();
            // Cleared so the closed action never runs twice for one dismissal.
            adManager.adClosedAction = null;
        }
    }

    @Override
    public void d(k6.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
        // Ends as a dismissal does, so the pending closed action still runs.
        holder.manager.secondInterstitialAd = null;
        c();
    }

    @Override
    public void e() {
        // Emptied once shown so a later show call cannot reuse the same ad.
        holder.manager.secondInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
