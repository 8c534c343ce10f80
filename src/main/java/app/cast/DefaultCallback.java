package app.cast;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback whose error handler does nothing, so failures are dropped silently.
 */
public class DefaultCallback extends k6.c_2 {
    public DefaultCallback(InterstitialAdManager2 manager) {
    }

    @Override
    public void c(LoadAdError error) {
    }
}
