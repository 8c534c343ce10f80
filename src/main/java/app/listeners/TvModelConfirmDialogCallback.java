/*
 * Handles the two buttons of a six-style intro dialog for TvModelActivity. Both open the year
 * selection, the image button also opens AppConfig.adLinkUrl in a custom tab, and only the close
 * button dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class TvModelConfirmDialogCallback implements AdDialogs.IntroSixDialogListener {

  public final TvModelActivity activity;

  public TvModelConfirmDialogCallback(TvModelActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onImageClick(Dialog dialog) {
    activity.openYearSelect();
    AdDialogs.openInCustomTab(activity, AppConfig.adLinkUrl);

  }

  @Override
  public void onCloseClick(Dialog dialog) {
    activity.openYearSelect();
    dialog.dismiss();

  }
}
