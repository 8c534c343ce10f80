package app.listeners;

import android.app.Dialog;
import android.content.Intent;

import com.vs.screencast.tvcasting.ProgressActivity;
import com.vs.screencast.tvcasting.ScreenCastActivity;
import com.vs.screencast.tvcasting.adplace.DialogAdHelper;

import app.cast.AppConfig;

/**
 * Both dialog buttons lead to the cast screen. The image button also opens the ad link and leaves
 * the dialog undismissed.
 */
public class ProgressDialogCallback implements DialogAdHelper.IntroThreeDialogListener {
  public final ProgressActivity activity;

  public ProgressDialogCallback(ProgressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onImageClick(Dialog dialog) {
    activity.startActivity(new Intent(activity, ScreenCastActivity.class));
    DialogAdHelper.openInCustomTab(activity, AppConfig.customTabUrl);

  }

  @Override
  public void onCloseClick(Dialog dialog) {
    activity.startActivity(new Intent(activity, ScreenCastActivity.class));
    dialog.dismiss();
  }
}
