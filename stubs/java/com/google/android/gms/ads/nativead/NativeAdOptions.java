// Stand-in for the Google Mobile Ads SDK's native ad options and their builder
// (com.google.android.gms.ads.nativead.NativeAdOptions), which no registry serves: the builder
// holds the video options.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
        public VideoOptions videoOptions;
    }
}
