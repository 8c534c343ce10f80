/*
 * Gives haptic feedback on the remote screen: each click vibrates the device for 150 milliseconds
 * through the activity's vibrator field, which must be set before the first click.
 */
package app.listeners;

import android.view.View;

import com.vs.screencast.tvcasting.RemoteControlActivity;

// ================= Remote Screen =====================
public final class RemoteVibrateClickListener implements View.OnClickListener {
    public final RemoteControlActivity activity;

    @Override
    public final void onClick(View view) {
        activity.vibrator.vibrate(150);
    }

    public RemoteVibrateClickListener(RemoteControlActivity activity) {
        this.activity = activity;
    }
}
