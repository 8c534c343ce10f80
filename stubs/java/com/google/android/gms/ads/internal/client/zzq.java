// Stand-in for the Google Mobile Ads SDK's ad size parcel (com.google.android.gms.ads.internal
// .client.zzq), which no registry serves.
package com.google.android.gms.ads.internal.client;

public class zzq {

    public static zzq c() {
        return new zzq();
    }
}
