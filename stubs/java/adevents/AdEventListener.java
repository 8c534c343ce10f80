// Stand-in for the Google Mobile Ads SDK's ad listener (renamed adevents.AdEventListener), which
// no registry serves.
package adevents;

public abstract class AdEventListener {

    public void onLoadFailed(AdError3 adError) {
    }

    public void onAdImpression() {
    }
}
