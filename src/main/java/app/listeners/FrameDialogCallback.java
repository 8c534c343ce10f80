/*
 * Reacts to the two buttons of a six-style intro dialog shown over FrameListActivity. Both buttons
 * open FrameDisplayActivity with the chosen frame's background as the "background" extra, and the
 * image button also opens AppConfig.adLinkUrl in a custom tab.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.FrameDisplayActivity;
import com.vs.screencast.tvcasting.FrameListActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class FrameDialogCallback implements AdDialogs.IntroSixDialogListener {

  public final FrameListActivity activity;
  public final int position;

  public FrameDialogCallback(FrameListActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }


  @Override
  public void onImageClick(Dialog dialog) {
    Intent intent = new Intent(activity, FrameDisplayActivity.class);
    intent.putExtra("background", activity.frameItems.get(position).background);
    activity.startActivity(intent);
    // The image button leaves the dialog open; only the close button dismisses it.
    AdDialogs.openInCustomTab(activity, AppConfig.adLinkUrl);


  }

  @Override
  public void onCloseClick(Dialog dialog) {
    Intent intent = new Intent(activity, FrameDisplayActivity.class);
    intent.putExtra("background", activity.frameItems.get(position).background);
    activity.startActivity(intent);
    dialog.dismiss();
  }
}
