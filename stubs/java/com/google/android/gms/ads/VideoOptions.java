// Stand-in for the Google Mobile Ads SDK's video options and their builder
// (com.google.android.gms.ads.VideoOptions), which no registry serves.
package com.google.android.gms.ads;

public class VideoOptions {

    public VideoOptions(Builder builder) {
    }

    public static class Builder {
    }
}
