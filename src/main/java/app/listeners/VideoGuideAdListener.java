/*
 * Second intro dialog listener on VideoGuideOptActivity that opens ScreenGuideActivity with the
 * extra "data" set to "2" on either click, and overwrites the activity's launchIntent field each
 * time. The image click then opens AppConfig.customTabUrl in a custom tab, and the close click
 * dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.ScreenGuideActivity;
import com.vs.screencast.tvcasting.VideoGuideOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

public class VideoGuideAdListener implements AdDialogs.IntroTwoDialogListener {
    public final VideoGuideOptActivity activity;

    public VideoGuideAdListener(VideoGuideOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(Dialog dialog) {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        // This value differs from the "3" that VideoGuideDataOpener and VideoGuideScreenOpener
        // pass under the same key.
        activity.launchIntent.putExtra("data", "2");
        activity.startActivity(activity.launchIntent);

        AdDialogs.openInCustomTab(activity, AppConfig.customTabUrl);
    }

    @Override
    public void onCloseClick(Dialog dialog) {
        activity.launchIntent = new Intent(activity, ScreenGuideActivity.class);
        activity.launchIntent.putExtra("data", "2");
        activity.startActivity(activity.launchIntent);
        dialog.dismiss();
    }
}
