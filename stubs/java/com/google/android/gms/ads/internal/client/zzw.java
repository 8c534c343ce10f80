// Stand-in for the Google Mobile Ads SDK's app-open options parcel (com.google.android.gms.ads
// .internal.client.zzw), which no registry serves.
package com.google.android.gms.ads.internal.client;

public class zzw {

    public zzw(int orientation) {
    }
}
