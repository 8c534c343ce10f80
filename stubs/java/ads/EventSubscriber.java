// Stand-in for the Google Mobile Ads SDK's event subscriber type (renamed ads.EventSubscriber).
package ads;

public interface EventSubscriber {
}
