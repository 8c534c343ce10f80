/*
 * Handles the exit button of OptionActivity (type 0) and the TvModel button (any other type) with
 * the same counter-based ad policy as the other listeners. In exit mode the target is an exit
 * screen, a thank-you screen or closing the task, chosen by two AppConfig flags. For the TvModel
 * button the target is openYearSelect. When an ad is due, the navigation moves into a callback or
 * dialog listener that runs after the ad or dialog.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.Exit_Screen;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.Thankyou_Screen;
import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class OptionTvClickListener implements View.OnClickListener {
    // 0 handles the OptionActivity exit button, any other value the TvModelActivity button
    public final int _type;
    public final Object _obj;

    public OptionTvClickListener(AppCompatActivity baseActivity, int _type) {
        this._type = _type;
        this._obj = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (_type) {
            case 0: {
                OptionActivity option = (OptionActivity) _obj;
                Objects.requireNonNull(option);

                // Type 0 reads AppConfig.action rather than tvModelAction, so the exit button can
                // run in a different mode from the TvModel button.
                switch (AppConfig.action) {
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(option);
                            // OptionExitHandler is stored before the ad is shown and performs the
                            // exit once the ad closes; the exit chain below does not run on this
                            // turn.
                            InterstitialAdManager2.adClosedAction = new OptionExitHandler(option);
                            adManager.showSecondInterstitial(option);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            // exitScreenFlag "1" takes priority over thankYouScreenEnabled. Each
                            // screen is started before finish, so the user lands on it. With
                            // neither flag set, finishAffinity closes this activity and those
                            // below it in the task that share its affinity.
                            if (AppConfig.exitScreenFlag.equals("1")) {
                                option.startActivity(new Intent(option, Exit_Screen.class));
                                option.finish();
                            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                                option.startActivity(new Intent(option, Thankyou_Screen.class));
                                option.finish();
                            } else {
                                option.finishAffinity();
                            }
                        }
                        break;
                    case "F":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // In F mode the choice of ad and the later exit are left to
                            // InterstitialAdManager.showSecondaryAd with OptionExitNavigator,
                            // whereas the TvModel branch checks the ads itself.
                            InterstitialAdManager.showSecondaryAd(option, new OptionExitNavigator(option));
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            if (AppConfig.exitScreenFlag.equals("1")) {
                                option.startActivity(new Intent(option, Exit_Screen.class));
                                option.finish();
                            } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                                option.startActivity(new Intent(option, Thankyou_Screen.class));
                                option.finish();
                            } else {
                                option.finishAffinity();
                            }
                        }
                        break;
                    case "Q":
                        // Q mode skips the counter; OptionAdNavigator decides what follows the
                        // dialog.
                        AdDialogs.showIntroDialog(option, new OptionAdNavigator(option));
                        break;
                    default:
                        // Same exit chain as the counted paths, run on every click when the mode
                        // is none of A, F or Q.
                        if (AppConfig.exitScreenFlag.equals("1")) {
                            option.startActivity(new Intent(option, Exit_Screen.class));
                            option.finish();
                        } else if (AppConfig.thankYouScreenEnabled.equals("1")) {
                            option.startActivity(new Intent(option, Thankyou_Screen.class));
                            option.finish();
                        } else {
                            option.finishAffinity();
                        }
                }
                break;
            }
            default: {
                TvModelActivity tvModel = (TvModelActivity) _obj;
                Objects.requireNonNull(tvModel);
                // This TvModel branch uses the secondary ad pair and showSecondInterstitial, while
                // ImageFolderClickListener's TvModel branch uses the primary pair; both end in
                // openYearSelect.
                switch (AppConfig.tvModelAction) {
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(tvModel);
                            // TvModelAdListener calls openYearSelect once the ad closes.
                            InterstitialAdManager2.adClosedAction = new TvModelAdListener(tvModel);
                            adManager.showSecondInterstitial(tvModel);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            tvModel.openYearSelect();
                        }
                        break;
                    case "F":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // The year selection opens before the ad is shown; if neither ad is
                            // ready, a secondary ad is loaded for the next counted turn.
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                tvModel.openYearSelect();
                                InterstitialAdManager.secondaryAdxAd.show(tvModel);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                tvModel.openYearSelect();
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                tvModel.openYearSelect();
                                InterstitialAdManager.loadSecondaryAd(tvModel);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            tvModel.openYearSelect();
                        }
                        break;
                    case "Q":
                        // Uses the second intro dialog, whose listener reaches the year selection.
                        AdDialogs.showIntroTwoDialog(tvModel, new TvModelIntroTwoDialogListener(tvModel));
                        break;
                    default:
                        tvModel.openYearSelect();
                }
            }
        }
    }
}
