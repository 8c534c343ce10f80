/*
 * Opens the year selection in the given TvModelActivity when InterstitialAdManager2 runs its exit
 * action. RemoteClickListener stores an instance there before showing the first interstitial.
 */
package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class TvModelAdCloseCallback implements InterstitialAdManager2.ExitAction {
  public final TvModelActivity activity;

  public TvModelAdCloseCallback(TvModelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onExit() {
    activity.openYearSelect();
  }
}
