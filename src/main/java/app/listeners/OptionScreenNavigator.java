/*
 * Serves as the InterstitialAdManager2 exit action for an OptionActivity and moves the user on to
 * ScreenOptActivity once the ad flow ends.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.ScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class OptionScreenNavigator implements InterstitialAdManager2.ExitAction {

    public final OptionActivity activity;

    public OptionScreenNavigator(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExit() {
        Intent intent = new Intent(activity, ScreenOptActivity.class);
        // Uses the same CLEAR_TOP flag as OptionDialogCallback, so the ad path and the dialog path
        // leave the back stack the same way.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
