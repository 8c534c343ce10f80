package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;

/**
 * Clearing isLoading in both outcomes lets a new load start afterwards.
 */
public class AppOpenAdLoadCallback extends m6.a_2.a_3 {
    public final MyApplication.AppOpenAdHolder holder;

    public AppOpenAdLoadCallback(MyApplication.AppOpenAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void c(Object loaded) {
        m6.a_2 ad = (m6.a_2) loaded;
        this.holder.appOpenAd = ad;
        this.holder.loading = false;
        // Load time in epoch milliseconds, available for checking the age of the held ad.
        this.holder.loadTime = new Date().getTime();
    }

    @Override
    public void b(LoadAdError error) {
        this.holder.loading = false;
        Log.e("my_log", "onAppOpenAdFailedToLoad: " + error.message);
    }
}
