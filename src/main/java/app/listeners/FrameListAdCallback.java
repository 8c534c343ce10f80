/*
 * Opens FrameDisplayActivity for one frame of FrameListActivity when the interstitial ad manager
 * calls proceed, passing that frame's background as the "background" extra. The position is fixed
 * at construction, so each instance serves one list item.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.FrameDisplayActivity;
import com.vs.screencast.tvcasting.FrameListActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;

public class FrameListAdCallback implements InterstitialAdManager.AdProceedCallback {

  public final FrameListActivity activity;
  public final int position;


  public FrameListAdCallback(FrameListActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void proceed() {
    Intent intent = new Intent(activity, FrameDisplayActivity.class);
    intent.putExtra("background", activity.frameItems.get(position).background);
    activity.startActivity(intent);
  }

}
