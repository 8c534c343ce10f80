package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.DialogAdHelper;

import app.cast.AppConfig;

/**
 * Both dialog choices open the year picker. Only the image choice also opens the ad link in a
 * custom tab.
 */
public class TvModelConfirmDialogCallback implements DialogAdHelper.IntroSixDialogListener {

  public final TvModelActivity activity;

  public TvModelConfirmDialogCallback(TvModelActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onImageClick(Dialog dialog) {
    // The year picker opens before the link so returning from the tab lands on it.
    activity.openYearSelect();
    DialogAdHelper.openInCustomTab(activity, AppConfig.customTabUrl);

  }

  @Override
  public void onCloseClick(Dialog dialog) {
    activity.openYearSelect();
    dialog.dismiss();

  }
}
