package app.listeners;

import android.view.View;

import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.SaveRemoteActivity;

/**
 * Marks the Bedroom category and shows only its image as selected. Each room listener resets
 * every other image to its plain drawable, so exactly one appears selected.
 */
public final class SelectTv1Listener implements View.OnClickListener {

  public final SaveRemoteActivity activity;

  public SelectTv1Listener(SaveRemoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // This category string is what the activity keeps for the chosen option.
    activity.category = TV1_SELECT;
    activity.tvSelected = true;
    activity.defaultImage.setImageResource(R.drawable.tv_1);
    activity.bedroomImage.setImageResource(R.drawable.tv2_sel);
    activity.livingRoomImage.setImageResource(R.drawable.tv_3);
    activity.bathroomImage.setImageResource(R.drawable.tv_4);
    activity.homeTheaterImage.setImageResource(R.drawable.tv_5);
    activity.officeImage.setImageResource(R.drawable.tv_6);
  }

  private final static String TV1_SELECT = "Bedroom";
}
