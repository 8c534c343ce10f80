package listeners;

import android.view.View;

import com.vs.screencast.tvcasting.ScreenCastActivity;

/**
 * Stop button of the cast screen: casting is ended in the system cast settings, so it opens them.
 */
public final class ScreenStopClickListener implements View.OnClickListener {
    public final ScreenCastActivity activity;

    public ScreenStopClickListener(ScreenCastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each tap just reopens the settings; this listener keeps no casting state.
        activity.openCastSettings();
    }
}
