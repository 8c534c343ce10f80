/*
 * Google ad listener that ignores load failures; its constructor takes a manager but stores
 * nothing.
 */
package app.cast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class DefaultCallback extends AdListener {
    public DefaultCallback(InterstitialAdManager2 manager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
