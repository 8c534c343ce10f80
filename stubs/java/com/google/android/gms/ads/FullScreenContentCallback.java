// Stand-in for the Google Mobile Ads SDK's full-screen content callback
// (com.google.android.gms.ads.FullScreenContentCallback), which no registry serves.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
