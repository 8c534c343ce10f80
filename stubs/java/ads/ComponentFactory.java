// Stand-in for the Google Mobile Ads SDK's component factory (renamed ads.ComponentFactory).
package ads;

public interface ComponentFactory {
    Component create();
}
