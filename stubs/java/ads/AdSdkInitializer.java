// Stand-in for the Google Mobile Ads SDK's initialiser (renamed ads.AdSdkInitializer), which no
// registry serves. Initialisation completes at once. failLoads is the one switch of all the ad
// stand-ins (Google and Facebook): a test sets it to make every ad load fail with an error.
package ads;

import android.content.Context;

import adinit.InitListener;
import adinit.InitStatus;

public class AdSdkInitializer {

    public static boolean failLoads;

    public static void initialize(Context context, InitListener listener) {
        listener.onInitialized(new InitStatus());
    }
}
