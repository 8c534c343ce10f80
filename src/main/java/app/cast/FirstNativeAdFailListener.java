/*
 * Google ad listener that only logs each load error message under the tag native1stfail; the
 * manager argument is not kept.
 */
package app.cast;

import android.util.Log;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class FirstNativeAdFailListener extends AdListener {
    public FirstNativeAdFailListener(InterstitialAdManager2 fb) {
    }
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.e("native1stfail", adError.message);
    }
}
