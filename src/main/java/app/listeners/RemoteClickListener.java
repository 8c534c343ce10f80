/*
 * Handles clicks for two screens, chosen by a type code. In RemoteControlActivity a click only
 * vibrates briefly, and in TvModelActivity it leads to the year selection, possibly through an ad
 * chosen by AppConfig.tvModelAdType. The ad modes share AppConfig.adCounter with the other click
 * listeners. Unlike ActivityClickListener's TV model branch, they use the primary ads and the
 * first interstitial.
 */
package app.listeners;

import android.view.View;

import com.vs.screencast.tvcasting.RemoteControlActivity;
import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

public final class RemoteClickListener implements View.OnClickListener {

  /**
   * Type 0 must be paired with a RemoteControlActivity and any other value with a TvModelActivity,
   * or the cast in onClick fails.
   */
  public final Object activity;
  public final int clickListenerType;

  public RemoteClickListener(AppCompatActivity activity, int clickListenerType) {
    this.clickListenerType = clickListenerType;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (clickListenerType) {
      case REMOTE_CLICK_LISTENER:
        RemoteControlActivity remoteControlActivity = (RemoteControlActivity) activity;
        // 150 is the vibration length in milliseconds, as Vibrator.vibrate(long) takes it.
        remoteControlActivity.vibrator.vibrate(150);
        break;
      default:
        TvModelActivity tvModelActivity = (TvModelActivity) activity;
        // An ad is shown once the click counter reaches its limit, then the counter restarts
        switch (AppConfig.tvModelAdType) {
          case "A":
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(tvModelActivity);
              TvModelAdCloseCallback adCallback = new TvModelAdCloseCallback(tvModelActivity);
              // TvModelAdCloseCallback opens the year selection when the exit action runs, so this
              // branch does not call openYearSelect itself.
              InterstitialAdManager2.exitAction = adCallback;
              adManager.showFirstInterstitial(tvModelActivity);
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              tvModelActivity.openYearSelect();
            }
            break;
          case "F":
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              // openYearSelect runs in every branch; the checks only choose which ad follows, or
              // request a new load when none is ready.
              if (InterstitialAdManager.primaryAdxAd != null) {
                tvModelActivity.openYearSelect();
                InterstitialAdManager.primaryAdxAd.show(tvModelActivity);
              } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                tvModelActivity.openYearSelect();
                InterstitialAdManager.primaryFbAd.show();
              } else {
                tvModelActivity.openYearSelect();
                InterstitialAdManager.loadPrimaryAd(tvModelActivity);
              }
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              tvModelActivity.openYearSelect();
            }
            break;
          case "Q":
            // Dialog mode does not count clicks; TvModelIntroFiveDialogListener opens the year
            // selection from either button.
            AdDialogs.showIntroFiveDialog(tvModelActivity, new TvModelIntroFiveDialogListener(tvModelActivity));
            break;
          default:
            tvModelActivity.openYearSelect();
            break;
        }
        break;
    }
  }

  private static final int REMOTE_CLICK_LISTENER = 0;
}
