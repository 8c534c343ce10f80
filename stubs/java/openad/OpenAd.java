// Stand-in for the Google Mobile Ads SDK's app-open ad (renamed openad.OpenAd), which no registry
// serves: a show reports shown, then dismissed, on the main looper.
package openad;

import android.app.Activity;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.FullScreenContentCallback;

public class OpenAd {

    public FullScreenContentCallback callback;

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdSdkInitializer.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
