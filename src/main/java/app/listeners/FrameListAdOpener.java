/*
 * Fifth intro dialog listener that opens FrameListActivity from VideoScreenOptActivity on either
 * click. The image click then opens AppConfig.customTabUrl in a custom tab and does not dismiss
 * the dialog itself. The close click dismisses the dialog instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.FrameListActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class FrameListAdOpener implements AdDialogs.IntroFiveDialogListener {
    public final VideoScreenOptActivity activity;

    public FrameListAdOpener(VideoScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, FrameListActivity.class));
        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, FrameListActivity.class));
        dialog.dismiss();
    }
}
