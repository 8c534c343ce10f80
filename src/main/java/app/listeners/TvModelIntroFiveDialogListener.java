/*
 * Handles the fifth intro dialog that RemoteClickListener shows in "Q" mode. Either button opens
 * the TvModelActivity year selection, the image button also opens AppConfig.adLinkUrl in a custom
 * tab, and only the close button dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;

import com.vs.screencast.tvcasting.TvModelActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;

import app.cast.AppConfig;

public class TvModelIntroFiveDialogListener implements AdDialogs.IntroFiveDialogListener {
  public final TvModelActivity activity;

  public TvModelIntroFiveDialogListener(TvModelActivity activity) {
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
