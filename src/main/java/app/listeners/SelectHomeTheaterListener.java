/*
 * Marks the Home Theater category in SaveRemoteActivity and sets tvSelected. It then resets all
 * six room images so that only the home theater image shows its selected drawable, tv5_sel, which
 * clears the previous selection without tracking it.
 */
package app.listeners;

import android.view.View;

import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.SaveRemoteActivity;

public final class SelectHomeTheaterListener implements View.OnClickListener {

  public final SaveRemoteActivity activity;

  public SelectHomeTheaterListener(SaveRemoteActivity activity) {
    this.activity = activity;
  }


  @Override
  public final void onClick(View view) {
    // Each room listener overwrites these same two fields, so only the last click counts.
    activity.category = HOME_THEATER;
    activity.tvSelected = true;
    activity.defaultImage.setImageResource(R.drawable.tv_1);
    activity.bedroomImage.setImageResource(R.drawable.tv_2);
    activity.livingRoomImage.setImageResource(R.drawable.tv_3);
    activity.bathroomImage.setImageResource(R.drawable.tv_4);
    activity.homeTheaterImage.setImageResource(R.drawable.tv5_sel);
    activity.officeImage.setImageResource(R.drawable.tv_6);
  }

  private final static String HOME_THEATER = "Home Theater";

}
