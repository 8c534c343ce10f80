/*
 * Proceed callback for InterstitialAdManager that leaves OptionActivity by the same flag order as
 * OptionExitHandler: exit screen first, then thank-you screen, then finishAffinity. Only the exact
 * string "1" turns a screen on, a null flag throws NullPointerException from equals, and
 * OptionActivity is finished before either screen shows.
 */
package app.listeners;

import android.content.Intent;

import app.cast.AppConfig;
import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;

public class OptionExitNavigator implements InterstitialAdManager.AdProceedCallback {
    public final OptionActivity activity;

    public OptionExitNavigator(OptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void proceed() {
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
