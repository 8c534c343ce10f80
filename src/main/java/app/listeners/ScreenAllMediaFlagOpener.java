/*
 * Proceed callback for InterstitialAdManager that opens AllMediaActivity from ScreenOptActivity
 * with FLAG_ACTIVITY_CLEAR_TOP, so any activities above an existing AllMediaActivity in the task
 * are removed.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.AllMediaActivity;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

public class ScreenAllMediaFlagOpener implements InterstitialAdManager.AdProceedCallback {
    public final ScreenOptActivity activity;

    public ScreenAllMediaFlagOpener(ScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
        Intent i = new Intent(activity.getApplicationContext(), AllMediaActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }
}
