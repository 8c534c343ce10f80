/*
 * Exit action for InterstitialAdManager2 that opens AllMediaActivity with FLAG_ACTIVITY_CLEAR_TOP
 * and builds the intent from the application context. ScreenOptActivity is not finished here.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.AllMediaActivity;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class ScreenAllMediaOpener implements InterstitialAdManager2.ExitAction {
    public final ScreenOptActivity activity;

    public ScreenAllMediaOpener(ScreenOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        Intent i = new Intent(activity.getApplicationContext(), AllMediaActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }
}
