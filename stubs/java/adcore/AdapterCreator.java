// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (renamed
// adcore.AdapterCreator), which no registry serves.
package adcore;

public class AdapterCreator {
}
