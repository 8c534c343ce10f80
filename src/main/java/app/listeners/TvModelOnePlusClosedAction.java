/*
 * Opens the year selection in the given TvModelActivity when InterstitialAdManager2 calls
 * onClosed. It does what TvModelAdCloseCallback does, but through the AdClosedAction interface.
 */
package app.listeners;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class TvModelOnePlusClosedAction implements InterstitialAdManager2.AdClosedAction {
  public final TvModelActivity activity;

  public TvModelOnePlusClosedAction(TvModelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClosed() {
    activity.openYearSelect();

  }
}
