/*
 * Handles a click by choosing, from a type code and a string setting in AppConfig, whether an
 * interstitial ad, an ad dialog or nothing comes before the next step. For ProgressActivity the
 * next step is opening ScreenCastActivity, and for TvModelActivity it is openYearSelect. The "A"
 * and "F" modes count clicks in the static AppConfig.adCounter, which the other click listeners
 * also use. In "A" mode a callback object carries out the next step, while "F" mode takes it at
 * once and then shows whichever ad is ready.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.ProgressActivity;
import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener implements View.OnClickListener {

  /**
   * Held as Object and cast in onClick by activityClickType: 0 needs a ProgressActivity and any
   * other value a TvModelActivity, or the cast throws ClassCastException.
   */
  public final Object activity;
  public final int activityClickType;

  public ActivityClickListener(AppCompatActivity activity, int activityClickType) {
    this.activityClickType = activityClickType;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (activityClickType) {
      case ProgressActivityListenerType:
        ProgressActivity progressActivity = (ProgressActivity) activity;
        int START_INDEX = ProgressActivity.START_INDEX;
        // An ad is shown once the click counter reaches its limit, then the counter restarts
        switch (AppConfig.progressAdType) {
          case "A":
            // Only an exact match triggers the ad. With adCounterMax 3 and the counter at 0, three
            // clicks navigate directly and raise it to 3; the fourth shows the ad and resets it to
            // 0.
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(progressActivity);
              ProgressAdCallback adCallback = new ProgressAdCallback(progressActivity);
              // ProgressAdCallback.onExit, not this branch, opens ScreenCastActivity here, so the
              // callback is stored before the ad is shown.
              InterstitialAdManager2.exitAction = adCallback;
              adManager.showFirstInterstitial(progressActivity);
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              progressActivity.startActivity(new Intent(progressActivity, ScreenCastActivity.class));
            }
            break;
          case "F":
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              // ScreenCastActivity opens in every branch; the checks only pick primaryAdxAd, then
              // a loaded primaryFbAd, or with neither they call loadPrimaryAd instead of showing
              // one.
              if (InterstitialAdManager.primaryAdxAd != null) {
                progressActivity.startActivity(new Intent(progressActivity, ScreenCastActivity.class));
                InterstitialAdManager.primaryAdxAd.show(progressActivity);
              } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                progressActivity.startActivity(new Intent(progressActivity, ScreenCastActivity.class));
                InterstitialAdManager.primaryFbAd.show();
              } else {
                progressActivity.startActivity(new Intent(progressActivity, ScreenCastActivity.class));
                InterstitialAdManager.loadPrimaryAd(progressActivity);
              }
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              progressActivity.startActivity(new Intent(progressActivity, ScreenCastActivity.class));
            }
            break;
          case "Q":
            // Dialog mode leaves adCounter untouched; ProgressDialogCallback opens
            // ScreenCastActivity from either button.
            AdDialogs.showIntroThreeDialog(progressActivity, new ProgressDialogCallback(progressActivity));
            break;
          // Any other value, unknown strings included, navigates without an ad or counting.
          default:
            progressActivity.startActivity(new Intent(progressActivity, ScreenCastActivity.class));
            break;
        }
        break;
      default:
        TvModelActivity tvModelActivity = (TvModelActivity) activity;
        switch (AppConfig.tvModelAdType) {
          case "A":
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(tvModelActivity);
              TvModelCallback adCallback = new TvModelCallback(tvModelActivity);
              // Unlike the progress branch, this stores the callback in adClosedAction and calls
              // showSecondInterstitial.
              InterstitialAdManager2.adClosedAction = adCallback;
              adManager.showSecondInterstitial(tvModelActivity);
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              tvModelActivity.openYearSelect();
            }
            break;
          case "F":
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              // The secondary ads are used here, but the counter is the same shared adCounter.
              if (InterstitialAdManager.secondaryAdxAd != null) {
                tvModelActivity.openYearSelect();
                InterstitialAdManager.secondaryAdxAd.show(tvModelActivity);
              } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                tvModelActivity.openYearSelect();
                InterstitialAdManager.secondaryFbAd.show();
              } else {
                tvModelActivity.openYearSelect();
                InterstitialAdManager.loadSecondaryAd(tvModelActivity);
              }
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              tvModelActivity.openYearSelect();
            }
            break;
          case "Q":
            AdDialogs.showIntroFourDialog(tvModelActivity, new TvModelDialogCallback(tvModelActivity));
            break;
          default:
            tvModelActivity.openYearSelect();
            break;
        }
        break;
    }
  }

  private final static int ProgressActivityListenerType = 0;

}
