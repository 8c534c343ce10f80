// Stand-in for the Google Mobile Ads SDK's dependency factory (renamed ads.DependencyFactory).
package ads;

public interface DependencyFactory extends ComponentFactory {
}
