/*
 * Answers both buttons of the sixth intro promo dialog shown from the option screen, and each
 * button opens VideoScreenOptActivity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class OptionVideoScreenDialogListener implements AdDialogs.IntroSixDialogListener {
    public final OptionActivity activity;
    public OptionVideoScreenDialogListener(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog d) {
        // CLEAR_TOP reuses an existing VideoScreenOptActivity instead of stacking another.
        Intent intent = new Intent(activity, VideoScreenOptActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The image button also opens AppConfig.customTabUrl in a custom tab but leaves the dialog
        // showing, unlike onCloseClick.
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog d) {
        Intent intent = new Intent(activity, VideoScreenOptActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // startActivity only queues the launch, so dismissing afterwards still closes the dialog
        // on the current screen.
        d.dismiss();
    }
}
