package com.vs.screencast.tvcasting.adplace;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Listens for the primary AdX interstitial's full-screen events and reloads it when it closes.
 */
public class InterstitialDismissListener extends FullScreenContentCallback
{
    public final Context context;

    public InterstitialDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        // Reload the AdX interstitial ad on dismiss
        InterstitialAdManager.loadPrimaryAd(context);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        // A failure to show triggers no reload, so the next show falls back to the Facebook ad or
        // to loading.
        Log.e("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
        // Emptied once shown, so a later show falls back or loads instead of reusing this ad.
        InterstitialAdManager.primaryAdxAd = null;
    }
}
