/*
 * Google ad listener whose load-failure override does nothing, so failed loads produce no log or
 * action.
 */
package app.cast;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NoOpNativeAdListener extends AdListener {
    public NoOpNativeAdListener(InterstitialAdManager2 fb) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
