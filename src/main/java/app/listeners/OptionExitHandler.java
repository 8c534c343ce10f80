/*
 * Ad-closed action for InterstitialAdManager2 that runs the OptionActivity exit path. It opens the
 * exit screen when exitScreenFlag is "1", otherwise the thank-you screen when its flag is "1",
 * otherwise it calls finishAffinity. The exit-screen flag wins when both flags are "1", and both
 * screen starts finish OptionActivity.
 */
package app.listeners;

import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;

public class OptionExitHandler implements InterstitialAdManager2.AdClosedAction {
    public final OptionActivity activity;

    public OptionExitHandler(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClosed() {
        if (AppConfig.exitScreenFlag.equals("1")) {
            Intent intent = new Intent(activity, Exit_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
            Intent intent = new Intent(activity, Thankyou_Screen.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finishAffinity();
        }
    }
}
