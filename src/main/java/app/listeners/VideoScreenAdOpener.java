/*
 * Sixth intro dialog listener on VideoScreenOptActivity that opens VideoGuideOptActivity for both
 * clicks. After the start, the image click opens AppConfig.customTabUrl in a custom tab and the
 * close click dismisses the dialog. VideoScreenOptActivity is not finished.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class VideoScreenAdOpener implements AdDialogs.IntroSixDialogListener {
    public final VideoScreenOptActivity activity;

    public VideoScreenAdOpener(VideoScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, VideoGuideOptActivity.class));

        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.startActivity(new Intent(activity, VideoGuideOptActivity.class));
        dialog.dismiss();
    }
}
