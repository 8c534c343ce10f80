// Stand-in for the Google Mobile Ads SDK's event handler type (renamed ads.EventHandler).
package ads;

public interface EventHandler {
}
