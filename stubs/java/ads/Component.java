// Stand-in for the Google Mobile Ads SDK's component type (renamed ads.Component).
package ads;

public interface Component {
}
