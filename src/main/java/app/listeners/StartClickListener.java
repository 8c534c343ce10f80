/*
 * Handles a click in one of two ways, chosen by an integer mode. Mode 0 makes Office the category
 * of a SaveRemoteActivity and highlights only its sixth TV image. Every other mode runs the leave
 * flow of a Start_Screen. That flow depends on static AppConfig fields shared across screens:
 * action chooses an ad manager, a dialog or direct navigation; adCounter counts clicks up to
 * adCounterMax before an ad shows; and exitScreenFlag and thankYouScreenEnabled decide where the
 * user goes when no ad runs. The target's real class must match the mode, because it is cast on
 * every click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.cast.AppConfig;
import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.SaveRemoteActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.StartClosedCallback;
import com.vs.screencast.tvcasting.adplace.StartFinishCallback;
import com.vs.screencast.tvcasting.adplace.StartScreenDialogListener;
import com.vs.screencast.tvcasting.adplace.Start_Screen;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;

public final class StartClickListener implements View.OnClickListener {
    /**
     * Stored as Object; only the mode says which activity class it must be, and a mismatch throws
     * ClassCastException in onClick.
     */
    public final Object target;
    public final int mode;

    public StartClickListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SaveRemoteActivity saveRemoteActivity = (SaveRemoteActivity) this.target;
                saveRemoteActivity.category = "Office";
                saveRemoteActivity.tvSelected = true;
                // All six images are reset so that only officeImage shows a selected drawable,
                // whichever option was highlighted before.
                saveRemoteActivity.defaultImage.setImageResource(R.drawable.tv_1);
                saveRemoteActivity.bedroomImage.setImageResource(R.drawable.tv_2);
                saveRemoteActivity.livingRoomImage.setImageResource(R.drawable.tv_3);
                saveRemoteActivity.bathroomImage.setImageResource(R.drawable.tv_4);
                saveRemoteActivity.homeTheaterImage.setImageResource(R.drawable.tv_5);
                saveRemoteActivity.officeImage.setImageResource(R.drawable.tv6_sel);
                return;
            default:
            Start_Screen start_Screen = (Start_Screen) this.target;

            // A null AppConfig.action throws NullPointerException here, because a String switch
            // calls hashCode on it.
            switch(AppConfig.action) {
                case "A":
                    // The ad shows only when the counter equals the max. With adCounterMax 2 and a
                    // counter of 0, two clicks raise it to 2 and navigate, and the third shows the
                    // ad and sets the counter back to 0.
                    if (AppConfig.adCounter == AppConfig.adCounterMax) {
                        InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(start_Screen);
                        // adClosedAction is a static field of InterstitialAdManager2 assigned
                        // before showSecondInterstitial; the last screen to assign it replaces any
                        // earlier callback.
                        InterstitialAdManager2.adClosedAction = new StartClosedCallback(start_Screen);
                        adManager.showSecondInterstitial(start_Screen);
                        // Reset right after the show request, independent of how the ad ends.
                        AppConfig.adCounter = 0;
                    } else {
                        AppConfig.adCounter = AppConfig.adCounter + 1;
                        // The exit screen beats the thank-you screen, and equals on these config
                        // values requires them to be non-null. If neither is "1", finishAffinity
                        // closes this activity and those below it in the task with the same
                        // affinity.
                        if (AppConfig.exitScreenFlag.equals("1")) {
                            start_Screen.startActivity(new Intent(start_Screen, Exit_Screen.class));
                            start_Screen.finish();
                            return;
                        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                            start_Screen.startActivity(new Intent(start_Screen, Thankyou_Screen.class));
                            start_Screen.finish();
                            return;
                        } else {
                            start_Screen.finishAffinity();
                            return;
                        }
                    }
                    break;

                case "F":
                    if (AppConfig.adCounter == AppConfig.adCounterMax) {
                        // Works like action A but goes through the static
                        // InterstitialAdManager.showSecondaryAd, with StartFinishCallback handed
                        // over as an argument instead of through a static field.
                        InterstitialAdManager.showSecondaryAd(start_Screen,new StartFinishCallback(start_Screen));

                        AppConfig.adCounter = 0;
                    } else {
                        AppConfig.adCounter = AppConfig.adCounter + 1;

                        if (AppConfig.exitScreenFlag.equals("1")) {
                            start_Screen.startActivity(new Intent(start_Screen, Exit_Screen.class));
                            start_Screen.finish();
                            return;
                        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                            start_Screen.startActivity(new Intent(start_Screen, Thankyou_Screen.class));
                            start_Screen.finish();
                            return;
                        } else {
                            start_Screen.finishAffinity();
                            return;
                        }
                    }
                    break;

                case "Q":
                    // Leaves the counter untouched; StartScreenDialogListener decides what happens
                    // next.
                    AdDialogs.showIntroThreeDialog(start_Screen, new StartScreenDialogListener(start_Screen));
                    break;

                // Unrecognised actions never show ads and go straight to the exit screen, the
                // thank-you screen or finishAffinity, in that order.
                default:
                    if (AppConfig.exitScreenFlag.equals("1")) {
                        start_Screen.startActivity(new Intent(start_Screen, Exit_Screen.class));
                        start_Screen.finish();
                        return;
                    } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                        start_Screen.startActivity(new Intent(start_Screen, Thankyou_Screen.class));
                        start_Screen.finish();
                        return;
                    } else {
                        start_Screen.finishAffinity();
                        return;
                    }
            }
        }
    }

}
