/*
 * com.facebook.ads interstitial listener whose callbacks log under FBINTER, apart from dismissal,
 * which hands the stored context to InterstitialAdManager.loadSecondaryAd.
 */
package app.cast;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

public class FbInterstitialReloadListener implements InterstitialAdListener {

    public final Context context;

    public FbInterstitialReloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBINTER", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FBINTER", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("FBINTER", "Interstitial ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Chains the next secondary request to the close of the current ad; the stored context is
        // passed through unchanged, so it must still be usable then, and failures are only logged
        // in onError with no retry from here.
        InterstitialAdManager.loadSecondaryAd(context);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("FBINTER", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBINTER", "Interstitial ad impression logged!");
    }
}
