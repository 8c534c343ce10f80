/*
 * Proceed callback for InterstitialAdManager that opens RemoteCompanyActivity from the stored
 * RemoteOptActivity when proceed is called.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.RemoteCompanyActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

public class RemoteCompanyProceedCallback implements InterstitialAdManager.AdProceedCallback {
    public final RemoteOptActivity activity;

    public RemoteCompanyProceedCallback(RemoteOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        // Uses the same cate extra of "Tv" as every other route to this screen.
        activity.startActivity(new Intent(activity, RemoteCompanyActivity.class).putExtra("cate", "Tv"));
    }
}
