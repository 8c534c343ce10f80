// Stand-in for the Google Mobile Ads SDK's ad error (com.google.android.gms.ads.AdError), which no
// registry serves: the message of a full-screen ad that failed to show.
package com.google.android.gms.ads;

public class AdError {

    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
