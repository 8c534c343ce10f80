// Stand-in for the Google Mobile Ads SDK's native options parcel (com.google.android.gms.internal
// .ads.zzbko), which no registry serves.
package com.google.android.gms.internal.ads;

public class zzbko {

    public zzbko(n6.c_2 options) {
    }
}
