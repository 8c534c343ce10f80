/*
 * Runs as InterstitialAdManager2's closed action and opens ImageFolderActivity from the
 * OptionActivity it was built with.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ImageFolderActivity;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class OptionImageFolderAction implements InterstitialAdManager2.AdClosedAction {
    /**
     * The screen to start from, kept until the manager calls onClosed.
     */
    public final OptionActivity activity;

    public OptionImageFolderAction(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        activity.startActivity(new Intent(activity, ImageFolderActivity.class));
    }
}
