// Stand-in for the Google Mobile Ads SDK's initialiser (renamed ads.AdSdkInitializer), which no
// registry serves. Initialisation completes at once. failLoads is the one switch of all the ad
// stand-ins (Google and Facebook): a test sets it to make every ad load fail with an error.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinit.InitListener;
import adinit.InitStatus;

public class AdSdkInitializer {

    public static boolean failLoads;

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }

    // Completes an ad load on the main looper: runs failed while failLoads is set (read when the
    // posted task runs), else loaded.
    public static void post(Runnable failed, Runnable loaded) {
        post(() -> (failLoads ? failed : loaded).run());
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
