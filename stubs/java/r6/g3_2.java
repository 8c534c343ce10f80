// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (renamed r6.g3_2), which no registry
// serves: it wraps either listener type the app passes and tells it of a failed load.
package r6;

import com.google.android.gms.ads.LoadAdError;
import adevents.AdEventListener;

public class g3_2 {

    public final k6.c_2 listener;
    public final AdEventListener eventListener;

    public g3_2(k6.c_2 listener) {
        this.listener = listener;
        this.eventListener = null;
    }

    public g3_2(AdEventListener listener) {
        this.listener = null;
        this.eventListener = listener;
    }

    public void onFailed(String message) {
        if (listener != null) {
            listener.c(new LoadAdError(3, message));
        } else {
            eventListener.onLoadFailed(new LoadAdError(3, message));
        }
    }
}
