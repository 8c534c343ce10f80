/*
 * Exit action for InterstitialAdManager2 that opens VideoFolderActivity from the stored
 * OptionActivity when the manager calls onExit.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.VideoFolderActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class OptionVideoFolderAction implements InterstitialAdManager2.ExitAction {
    /**
     * The screen to start from, kept until onExit runs.
     */
    public final OptionActivity activity;

    public OptionVideoFolderAction(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        activity.startActivity(new Intent(activity, VideoFolderActivity.class));
    }
}
