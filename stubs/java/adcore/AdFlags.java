// Stand-in for the Google Mobile Ads SDK's feature flags (renamed adcore.AdFlags), which no
// registry serves: every flag reads off, so the app's direct load paths run.
package adcore;

import android.content.Context;

public class AdFlags {

    public static final AdFlag openAdFlag = new AdFlag();

    public static void initialize(Context context) {
    }

    public Object read(AdFlag flag) {
        return false;
    }
}
