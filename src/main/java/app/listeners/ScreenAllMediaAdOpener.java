/*
 * Intro dialog listener on ScreenOptActivity that opens AllMediaActivity on both clicks. The image
 * click then opens AppConfig.customTabUrl in a custom tab, and the close click dismisses the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.AllMediaActivity;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class ScreenAllMediaAdOpener implements AdDialogs.IntroDialogListener {
    public final ScreenOptActivity activity;

    public ScreenAllMediaAdOpener(ScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        Intent i = new Intent(activity.getApplicationContext(), AllMediaActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing AllMediaActivity in the task to the top and
        // removes the activities above it, instead of stacking a second copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);

        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        Intent i = new Intent(activity.getApplicationContext(), AllMediaActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        dialog.dismiss();
    }
}
