// Stand-in for the Google Mobile Ads SDK's interstitial ad (renamed u6.a_2), which no registry
// serves: a (load) completes on the main looper with a placeholder ad, or with an error while
// ads.AdSdkInitializer.failLoads is set; b sets the full-screen callback; d (show) reports shown,
// then dismissed, on the main looper.
package u6;

import android.app.Activity;
import android.content.Context;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;

public class a_2 {

    public FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, AdRequest adRequest, b_2 loadCallback) {
        AdSdkInitializer.post(() -> loadCallback.b(new LoadAdError(3, "No fill.")),
                () -> loadCallback.c(new a_2()));
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        d(activity);
    }

    public void d(Activity activity) {
        AdSdkInitializer.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
