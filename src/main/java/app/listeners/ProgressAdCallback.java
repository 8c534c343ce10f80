/*
 * Opens ScreenCastActivity from the given ProgressActivity when InterstitialAdManager2 runs its
 * exit action. ActivityClickListener stores an instance in that static slot just before showing
 * the first interstitial.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.ProgressActivity;
import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class ProgressAdCallback implements InterstitialAdManager2.ExitAction {
  public final ProgressActivity activity;

  public ProgressAdCallback(ProgressActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onExit() {
    activity.startActivity(new Intent(activity, ScreenCastActivity.class));
  }
}
