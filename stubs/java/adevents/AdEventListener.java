// Stand-in for the Google Mobile Ads SDK's ad listener (renamed adevents.AdEventListener), which
// no registry serves.
package adevents;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdEventListener {

    public void onLoadFailed(LoadAdError adError) {
    }

    public void onAdImpression() {
    }
}
