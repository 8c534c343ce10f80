/*
 * Listener for the sixth intro ad dialog over ScreenOptActivity. Both buttons open TvModelActivity
 * with CLEAR_TOP, so the choice only decides whether the custom tab opens or the dialog is
 * dismissed.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class ScreenOptTvModelDialogListener implements AdDialogs.IntroSixDialogListener {
    public final ScreenOptActivity activity;

    public ScreenOptTvModelDialogListener(ScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        Intent intent = new Intent(activity.getApplicationContext(), TvModelActivity.class);
        // CLEAR_TOP brings an existing TvModelActivity forward with the activities above it
        // closed, matching the other routes to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Only the image path opens customTabUrl, after the model screen has been started.
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        Intent intent = new Intent(activity.getApplicationContext(), TvModelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The close path dismisses the dialog after starting the screen.
        dialog.dismiss();
    }
}
