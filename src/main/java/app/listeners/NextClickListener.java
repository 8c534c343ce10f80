/*
 * Handles a click in one of two ways, chosen by an integer mode. Mode 0 records Bathroom as the
 * category on a SaveRemoteActivity and swaps its six TV images so that only the bathroom one shows
 * a selected drawable. Any other mode runs the leave flow of a Skip_Screen. That flow reads static
 * AppConfig state shared with other screens: action picks the ad path, adCounter and adCounterMax
 * throttle how often an interstitial shows, and exitScreenFlag and thankYouScreenEnabled choose
 * the destination when no ad runs. The caller must pass an activity whose real class matches the
 * mode.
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
import com.vs.screencast.tvcasting.adplace.SkipExitCallback;
import com.vs.screencast.tvcasting.adplace.SkipFinishCallback;
import com.vs.screencast.tvcasting.adplace.SkipScreenDialogListener;
import com.vs.screencast.tvcasting.adplace.Skip_Screen;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;

public final class NextClickListener implements View.OnClickListener {

    /**
     * Held as Object and cast on each click, so the constructor accepts any BaseActivity; a type
     * that does not match the mode fails only at click time with ClassCastException.
     */
    public final Object target;
    public final int mode;

    public NextClickListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SaveRemoteActivity saveRemoteActivity = (SaveRemoteActivity) this.target;
                saveRemoteActivity.category = "Bathroom";
                saveRemoteActivity.tvSelected = true;
                // Every image is reset to its plain drawable except the bathroom one, so exactly
                // one option looks selected whatever was highlighted before.
                saveRemoteActivity.defaultImage.setImageResource(R.drawable.tv_1);
                saveRemoteActivity.bedroomImage.setImageResource(R.drawable.tv_2);
                saveRemoteActivity.livingRoomImage.setImageResource(R.drawable.tv_3);
                saveRemoteActivity.bathroomImage.setImageResource(R.drawable.tv4_sel);
                saveRemoteActivity.homeTheaterImage.setImageResource(R.drawable.tv_5);
                saveRemoteActivity.officeImage.setImageResource(R.drawable.tv_6);
                return;
            default:
            Skip_Screen skipScreen = (Skip_Screen) this.target;

            // A switch on a String calls hashCode on AppConfig.action, so a null action throws
            // NullPointerException instead of reaching default.
            switch(AppConfig.action) {
                case "A":
                    // The ad fires only when the counter equals the max. With adCounterMax 3 and a
                    // counter of 0, three clicks raise it to 3 and navigate directly. The fourth
                    // click shows the ad and resets the counter to 0.
                    if (AppConfig.adCounter == AppConfig.adCounterMax) {
                        InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(skipScreen);
                        // exitAction is a static slot assigned before the show call; being static,
                        // it overwrites any callback another screen stored there.
                        InterstitialAdManager2.exitAction = new SkipExitCallback(skipScreen);
                        adManager.showFirstInterstitial(skipScreen);
                        // The counter restarts as soon as the ad is requested, whatever the ad
                        // manager then does.
                        AppConfig.adCounter = 0;
                    } else {
                        AppConfig.adCounter = AppConfig.adCounter + 1;
                        // The exit screen takes priority over the thank-you screen, and equals is
                        // called on the config values, so neither may be null. With neither set to
                        // "1", finishAffinity finishes this activity and those below it in the
                        // task with the same affinity.
                        if (AppConfig.exitScreenFlag.equals("1")) {
                            skipScreen.startActivity(new Intent(skipScreen, Exit_Screen.class));
                            skipScreen.finish();
                            return;
                        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                            skipScreen.startActivity(new Intent(skipScreen, Thankyou_Screen.class));
                            skipScreen.finish();
                            return;
                        } else {
                            skipScreen.finishAffinity();
                            return;
                        }
                    }
                    // Reached only after the ad branch, since the else branch always returns.
                    break;

                // Uses the same throttle as action A, but the ad goes through the static
                // InterstitialAdManager.showPrimaryAd, with SkipFinishCallback passed as an
                // argument rather than stored in a static field.
                case "F":
                    if (AppConfig.adCounter == AppConfig.adCounterMax) {
                        InterstitialAdManager.showPrimaryAd(skipScreen, new SkipFinishCallback(skipScreen));

                        AppConfig.adCounter = 0;
                    } else {
                        AppConfig.adCounter = AppConfig.adCounter + 1;

                        if (AppConfig.exitScreenFlag.equals("1")) {
                            skipScreen.startActivity(new Intent(skipScreen, Exit_Screen.class));
                            skipScreen.finish();
                            return;
                        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                            skipScreen.startActivity(new Intent(skipScreen, Thankyou_Screen.class));
                            skipScreen.finish();
                            return;
                        } else {
                            skipScreen.finishAffinity();
                            return;
                        }
                    }
                    break;

                // Ignores the counter; what follows is up to SkipScreenDialogListener.
                case "Q":
                    AdDialogs.showIntroTwoDialog(skipScreen, new SkipScreenDialogListener(skipScreen));
                    break;

                // Any other action never shows an ad and navigates at once, using the same exit,
                // thank-you, finishAffinity order.
                default:
                    if (AppConfig.exitScreenFlag.equals("1")) {
                        skipScreen.startActivity(new Intent(skipScreen, Exit_Screen.class));
                        skipScreen.finish();
                        return;
                    } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                        skipScreen.startActivity(new Intent(skipScreen, Thankyou_Screen.class));
                        skipScreen.finish();
                        return;
                    } else {
                        skipScreen.finishAffinity();
                        return;
                    }
            }
        }
    }

}
