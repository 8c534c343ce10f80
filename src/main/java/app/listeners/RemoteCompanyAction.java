/*
 * Exit action for InterstitialAdManager2 that opens RemoteCompanyActivity from the stored
 * RemoteOptActivity when onExit runs.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.RemoteCompanyActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class RemoteCompanyAction implements InterstitialAdManager2.ExitAction {
    public final RemoteOptActivity activity;

    public RemoteCompanyAction(RemoteOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        // The cate extra of "Tv" matches the direct paths, so the company screen gets the same
        // input after an ad.
        activity.startActivity(new Intent(activity, RemoteCompanyActivity.class).putExtra("cate", "Tv"));
    }
}
