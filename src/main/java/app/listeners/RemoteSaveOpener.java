/*
 * Ad-closed action for InterstitialAdManager2 that opens MyRemoteSaveActivity from
 * RemoteOptActivity and leaves RemoteOptActivity on the back stack.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.MyRemoteSaveActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class RemoteSaveOpener implements InterstitialAdManager2.AdClosedAction {

    public final RemoteOptActivity activity;

    public RemoteSaveOpener(RemoteOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {

        activity.startActivity(new Intent(activity, MyRemoteSaveActivity.class));

    }
}
