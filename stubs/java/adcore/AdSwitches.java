// Stand-in for the Google Mobile Ads SDK's switches (renamed adcore.AdSwitches), which no registry
// serves: every switch reads off.
package adcore;

public class AdSwitches {

    public static final AdSwitches openAdSwitch = new AdSwitches();

    public Object get() {
        return false;
    }
}
