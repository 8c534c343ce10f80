/*
 * Handles the buttons of the third intro dialog that ActivityClickListener shows in "Q" mode.
 * Either button opens ScreenCastActivity, and the image button also opens AppConfig.adLinkUrl in a
 * custom tab.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.ProgressActivity;
import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class ProgressDialogCallback implements AdDialogs.IntroThreeDialogListener {
  public final ProgressActivity activity;

  public ProgressDialogCallback(ProgressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onImageClick(Dialog dialog) {
    activity.startActivity(new Intent(activity, ScreenCastActivity.class));
    AdDialogs.openInCustomTab(activity, AppConfig.adLinkUrl);

  }

  @Override
  public void onCloseClick(Dialog dialog) {
    activity.startActivity(new Intent(activity, ScreenCastActivity.class));
    // Only the close button dismisses the dialog itself.
    dialog.dismiss();
  }
}
