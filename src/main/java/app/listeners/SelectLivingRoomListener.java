/*
 * Marks the Living Room category in SaveRemoteActivity and sets tvSelected. It then resets all six
 * room images so that only the living room image shows its selected drawable, tv3_sel. Every image
 * is set on each click, so the previous selection is cleared without knowing which one it was.
 */
package app.listeners;

import android.view.View;

import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.SaveRemoteActivity;

public final class SelectLivingRoomListener implements View.OnClickListener {

  public final SaveRemoteActivity activity;

  public SelectLivingRoomListener(SaveRemoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.category = LIVING_ROOM;
    activity.tvSelected = true;
    activity.defaultImage.setImageResource(R.drawable.tv_1);
    activity.bedroomImage.setImageResource(R.drawable.tv_2);
    activity.livingRoomImage.setImageResource(R.drawable.tv3_sel);
    activity.bathroomImage.setImageResource(R.drawable.tv_4);
    activity.homeTheaterImage.setImageResource(R.drawable.tv_5);
    activity.officeImage.setImageResource(R.drawable.tv_6);
  }

  private final static String LIVING_ROOM = "Living Room";
}
