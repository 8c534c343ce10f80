// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (renamed r6.g3_2), which no registry
// serves: it tells the app's listener of a failed load.
package r6;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class g3_2 {

    public final AdListener listener;

    public g3_2(AdListener listener) {
        this.listener = listener;
    }

    public void onFailed(String message) {
        listener.onAdFailedToLoad(new LoadAdError(3, message));
    }
}
