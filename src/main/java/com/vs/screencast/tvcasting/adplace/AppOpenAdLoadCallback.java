/*
 * Records the result of an app-open ad load in the shared AppOpenAdHolder. On success it stores
 * the ad and its load time. Both success and failure clear the holder's loading flag.
 */
package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication.AppOpenAdHolder holder;

    public AppOpenAdLoadCallback(MyApplication.AppOpenAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.holder.appOpenAd = ad;
        this.holder.loading = false;
        // The load time is in epoch milliseconds and is taken at the moment the ad arrives.
        this.holder.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.holder.loading = false;
        Log.e("my_log", "onAppOpenAdFailedToLoad: " + error.message);
    }
}
