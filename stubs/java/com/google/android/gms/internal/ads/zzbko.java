// Stand-in for the Google Mobile Ads SDK's native options parcel (com.google.android.gms.internal
// .ads.zzbko), which no registry serves.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class zzbko {

    public zzbko(NativeAdOptions options) {
    }
}
