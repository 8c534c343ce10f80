// Stand-in for the Google Mobile Ads SDK's ad listener wrapper (renamed r6.g3_2), which no registry
// serves: it wraps either listener type the app passes and tells it of a failed load.
package r6;

import adevents.AdError3;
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
            listener.c(new k6.l_2(3, message));
        } else {
            eventListener.onLoadFailed(new AdError3(message));
        }
    }
}
