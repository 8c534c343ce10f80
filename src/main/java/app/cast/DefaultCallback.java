package app.cast;

import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

/**
 * Load callback whose error handler does nothing, so failures are dropped silently.
 */
public class DefaultCallback extends k6.c_2 {
    public DefaultCallback(InterstitialAdManager2 manager) {
    }

    @Override
    public void c(k6.l_2 error) {
    }
}
