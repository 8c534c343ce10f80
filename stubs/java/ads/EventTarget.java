// Stand-in for the Google Mobile Ads SDK's event target (renamed ads.EventTarget).
package ads;

public interface EventTarget {
    void onEvent(String name, String value);
}
