// Stand-in for the Google Mobile Ads SDK's logger (renamed adcore.AdLog), which no registry
// serves.
package adcore;

import android.util.Log;

public class AdLog {

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
