// Stand-in for the Google Mobile Ads SDK's background app-open load task (renamed
// openad.OpenAdLoadTask), which no registry serves: it loads as the direct path does.
package openad;

import android.content.Context;

import adcore.LoadListenerAdapter;
import ads.LoadRequest;

public class OpenAdLoadTask implements Runnable {

    public final LoadListenerAdapter listener;

    public OpenAdLoadTask(Context context, String adUnitId, LoadRequest request, int orientation, m6.a_2.a_3 callback) {
        this.listener = new LoadListenerAdapter(callback, adUnitId);
    }

    @Override
    public void run() {
        listener.deliver();
    }
}
