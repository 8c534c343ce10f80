/*
 * Second intro dialog listener on RemoteOptActivity that opens MyRemoteSaveActivity on either
 * click. Only the image click opens AppConfig.customTabUrl in a custom tab, after the activity
 * start. Only the close click dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.MyRemoteSaveActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class RemoteSaveAdOpener implements AdDialogs.IntroTwoDialogListener {

    public final RemoteOptActivity activity;

    public RemoteSaveAdOpener(RemoteOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, MyRemoteSaveActivity.class));

        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, MyRemoteSaveActivity.class));
        dialog.dismiss();

    }
}
