// Stand-in for the Google Mobile Ads SDK's app-open ad (renamed openad.OpenAd), which no registry
// serves: a show reports shown, then dismissed, on the main looper.
package openad;

import android.app.Activity;

import ads.AdSdkInitializer;

import display.AdFullScreenCallback;

public class OpenAd {

    public AdFullScreenCallback callback;

    public void setCallback(AdFullScreenCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        AdSdkInitializer.post(() -> {
            callback.onShown();
            callback.onDismissed();
        });
    }
}
