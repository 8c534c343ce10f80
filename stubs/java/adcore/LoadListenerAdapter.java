// Stand-in for the Google Mobile Ads SDK's app-open load listener (renamed
// adcore.LoadListenerAdapter), which no registry serves: it completes the load on the main looper
// with a placeholder app-open ad, or with an error while ads.AdSdkInitializer.failLoads is set.
package adcore;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.LoadAdError;

public class LoadListenerAdapter {

    public final m6.a_2.a_3 callback;

    public LoadListenerAdapter(m6.a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void deliver() {
        AdSdkInitializer.post(() -> callback.b(new LoadAdError(3, "No fill.")),
                () -> callback.c(new m6.a_2()));
    }
}
