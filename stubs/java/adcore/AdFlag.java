// Stand-in for one of the Google Mobile Ads SDK's feature flags (renamed adcore.AdFlag), which no
// registry serves.
package adcore;

public class AdFlag {
}
