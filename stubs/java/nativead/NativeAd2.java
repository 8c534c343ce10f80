// Stand-in for the Google Mobile Ads SDK's native ad (renamed nativead.NativeAd2, the same ad that
// y6.b_2 names) and its loaded listener, which no registry serves.
package nativead;

public class NativeAd2 extends y6.b_2 {

    public interface NativeAdListener2 {
        void onNativeAdLoaded(NativeAd2 nativeAd);
    }
}
