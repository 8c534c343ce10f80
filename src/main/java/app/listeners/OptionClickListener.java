/*
 * Handles clicks for two screens, chosen by a type code. In OptionActivity a click leads to
 * VideoFolderActivity, possibly through an ad chosen by AppConfig.optionAdType. In
 * TestingRemoteActivity it only reveals hiddenView. The "A" and "F" modes count clicks in the
 * static adCounter, which the other click listeners share.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.TestingRemoteActivity;
import com.vs.screencast.tvcasting.VideoFolderActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

public final class OptionClickListener implements View.OnClickListener {

  /**
   * Cast in onClick by type: 0 requires an OptionActivity and any other value a
   * TestingRemoteActivity.
   */
  public final Object activity;
  public final int optionClickListenerType;

  public OptionClickListener(AppCompatActivity activity, int optionClickListenerType) {
    this.optionClickListenerType = optionClickListenerType;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (optionClickListenerType) {
      case OptionClickListenerType:
        OptionActivity optionActivity = (OptionActivity) activity;

        // An ad is shown once the click counter reaches its limit, then the counter restarts
        switch (AppConfig.optionAdType) {
          // Dialog mode leaves the counter untouched; OptionVideoFolderDialogListener handles the
          // dialog's buttons.
          case "Q":
            AdDialogs.showIntroDialog(optionActivity, new OptionVideoFolderDialogListener(optionActivity));
            break;
          case "A":
            // With adCounterMax 2 and the counter at 0, two clicks navigate directly and raise it
            // to 2; the third shows the ad and resets it to 0.
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              InterstitialAdManager2 adManager = InterstitialAdManager2.getInstance(optionActivity);
              OptionVideoFolderAction adCallback = new OptionVideoFolderAction(optionActivity);
              // OptionVideoFolderAction takes the navigation on this path and is stored in the
              // static exitAction before the ad is shown.
              InterstitialAdManager2.exitAction = adCallback;
              adManager.showFirstInterstitial(optionActivity);
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              optionActivity.startActivity(new Intent(optionActivity, VideoFolderActivity.class));
            }
            break;
          case "F":
            if (AppConfig.adCounter == AppConfig.adCounterMax) {
              // VideoFolderActivity opens in all three branches; the branch only decides whether
              // primaryAdxAd, a loaded primaryFbAd or, with neither, loadPrimaryAd follows.
              if (InterstitialAdManager.primaryAdxAd != null) {
                optionActivity.startActivity(new Intent(optionActivity, VideoFolderActivity.class));
                InterstitialAdManager.primaryAdxAd.show(optionActivity);
              } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                optionActivity.startActivity(new Intent(optionActivity, VideoFolderActivity.class));
                InterstitialAdManager.primaryFbAd.show();
              } else {
                optionActivity.startActivity(new Intent(optionActivity, VideoFolderActivity.class));
                InterstitialAdManager.loadPrimaryAd(optionActivity);
              }
              AppConfig.adCounter = 0;
            } else {
              AppConfig.adCounter = AppConfig.adCounter + 1;
              optionActivity.startActivity(new Intent(optionActivity, VideoFolderActivity.class));
            }
            break;
          default:
            optionActivity.startActivity(new Intent(optionActivity, VideoFolderActivity.class));
            break;
        }
        break;
      default:
        TestingRemoteActivity testingRemoteActivity = (TestingRemoteActivity) activity;
        // Every non-zero type code takes this branch and never touches adCounter.
        testingRemoteActivity.hiddenView.setVisibility(View.VISIBLE);
        break;
    }
  }

  private final static int OptionClickListenerType = 0;

}
