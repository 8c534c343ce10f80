/*
 * Intro dialog listener on RemoteOptActivity whose two clicks both open RemoteCompanyActivity with
 * the extra "cate" set to "Tv". The image click then opens AppConfig.customTabUrl in a custom tab,
 * and the close click dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.RemoteCompanyActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class RemoteCompanyOpener implements AdDialogs.IntroDialogListener {
    public final RemoteOptActivity activity;

    public RemoteCompanyOpener(RemoteOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        // Both paths build the same intent, so a change to the extra must be made in both places.
        activity.startActivity(new Intent(activity, RemoteCompanyActivity.class)
                .putExtra("cate", "Tv"));

        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, RemoteCompanyActivity.class)
                .putExtra("cate", "Tv"));
        dialog.dismiss();
    }
}
