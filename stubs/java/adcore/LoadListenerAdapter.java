// Stand-in for the Google Mobile Ads SDK's app-open load listener (renamed
// adcore.LoadListenerAdapter), which no registry serves: it completes the load on the main looper
// with a placeholder app-open ad, or with an error while ads.AdSdkInitializer.failLoads is set.
package adcore;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class LoadListenerAdapter {

    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public LoadListenerAdapter(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
    }

    public void deliver() {
        AdSdkInitializer.post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")),
                () -> callback.onAdLoaded(new AppOpenAd()));
    }
}
