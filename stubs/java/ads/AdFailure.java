// Stand-in for the Google Mobile Ads SDK's ad error (renamed ads.AdFailure), which no registry
// serves.
package ads;

public class AdFailure {

    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
