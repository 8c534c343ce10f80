// Stand-in for the Google Mobile Ads SDK's load error (renamed adevents.AdError3), which no
// registry serves.
package adevents;

public class AdError3 {

    public final String message;

    public AdError3(String message) {
        this.message = message;
    }
}
