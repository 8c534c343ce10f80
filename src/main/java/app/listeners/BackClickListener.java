/*
 * Forwards a click on the view it is attached to to the SaveRemoteActivity's onBackPressed, so the
 * view acts like the back key.
 */
package app.listeners;

import android.view.View;

import com.vs.screencast.tvcasting.SaveRemoteActivity;

public final class BackClickListener implements View.OnClickListener {

  public final SaveRemoteActivity activity;


  public BackClickListener(SaveRemoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.onBackPressed();
  }
}
