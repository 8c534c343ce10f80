// Stand-in for the Google Mobile Ads SDK's logger (renamed q7.v60), which no registry serves.
package q7;

import android.util.Log;

public class v60 {

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
