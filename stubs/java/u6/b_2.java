// Stand-in for the Google Mobile Ads SDK's interstitial load callback (renamed u6.b_2), which no
// registry serves: b is called when the load fails, c with the loaded ad.
package u6;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {

    public void b(LoadAdError error) {
    }

    public void c(Object ad) {
    }
}
