// Stand-in for the Google Mobile Ads SDK's background app-open load task (renamed
// openad.OpenAdLoadTask), which no registry serves. Never run: it is built only behind
// adcore.AdSwitches.openAdSwitch, which always reads off.
package openad;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class OpenAdLoadTask implements Runnable {

    public OpenAdLoadTask(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
    }

    @Override
    public void run() {
    }
}
