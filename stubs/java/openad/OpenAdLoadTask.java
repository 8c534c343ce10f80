// Stand-in for the Google Mobile Ads SDK's background app-open load task (renamed
// openad.OpenAdLoadTask), which no registry serves. Never run: it is built only behind
// adcore.AdSwitches.openAdSwitch, which always reads off.
package openad;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class OpenAdLoadTask implements Runnable {

    public OpenAdLoadTask(Context context, String adUnitId, AdRequest request, int orientation, m6.a_2.a_3 callback) {
    }

    @Override
    public void run() {
    }
}
