// Stand-in for the Google Mobile Ads SDK's interstitial load callback (renamed u6.b_2), which no
// registry serves: b is called when the load fails, c with the loaded ad.
package u6;

public abstract class b_2 {

    public void b(k6.l_2 error) {
    }

    public void c(Object ad) {
    }
}
