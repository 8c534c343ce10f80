// Stand-in for the Google Mobile Ads SDK's ad request and its builder
// (com.google.android.gms.ads.AdRequest), which no registry serves: params is what a loader is
// handed.
package com.google.android.gms.ads;

import client.RequestParams;

public class AdRequest {

    public final RequestParams params = new RequestParams();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
