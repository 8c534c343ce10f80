/*
 * onCreate reads the remote name and an optional category from the intent, and stores the pair
 * through RemoteDatabase only when a category is present. It then shows the name and attaches a
 * listener object to each of ten key views. Every listener receives this activity; nine also
 * receive the index 0, while the power key's listener receives only the activity.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;

import app.base.BaseActivity;
import app.listeners.RemoteVibrateClickListener;
import app.listeners.ScreenOptClickListener;
import app.listeners.TvModelAltClickHandler;
import app.listeners.TvModelClickHandler;
import app.listeners.VideoGuideClickListener;
import app.listeners.VideoGuideFirstClickListener;
import app.listeners.VideoGuideSecondClickListener;
import app.listeners.VideoScreenOptClickHandler;
import app.listeners.YearSelectClickListener;

import data.RemoteDatabase;

/**
 * The remote named by the "final_remote" extra; each key vibrates. Opened from the save screen
 * (which also passes the room as "category") it first stores the remote in livetv.
 */
public class RemoteControlActivity extends BaseActivity {
    /**
     * Fetched before any key listener is attached; public, so listener objects given this activity
     * can reach it.
     */
    public Vibrator vibrator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_control);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Without the extra this is null, and the name view then shows nothing.
        String remoteName = getIntent().getStringExtra("final_remote");
        String category = getIntent().getStringExtra("category");
        // Only the save screen passes a category; a saved remote opened from the list has none.
        if (category != null) {
            // A helper opened just for this insert and closed right after; RemoteListAdapter opens
            // its own when the list is shown.
            RemoteDatabase database = new RemoteDatabase(this);
            // The name goes in as the first argument and the room, from "category", as the second.
            database.addRemote(remoteName, category);
            database.close();
        }
        ((TextView) findViewById(R.id.txt_final_remote)).setText(remoteName);

        findViewById(R.id.key_power).setOnClickListener(new RemoteVibrateClickListener(this));
        findViewById(R.id.key_mute).setOnClickListener(new app.listeners.RemoteClickListener(this, 0));
        findViewById(R.id.key_vol_up).setOnClickListener(new TvModelClickHandler(this, 0));
        findViewById(R.id.key_vol_down).setOnClickListener(new TvModelAltClickHandler(this, 0));
        findViewById(R.id.key_ch_up).setOnClickListener(new VideoScreenOptClickHandler(this, 0));
        findViewById(R.id.key_ch_down).setOnClickListener(new ScreenOptClickListener(this, 0));
        findViewById(R.id.key_up).setOnClickListener(new VideoGuideClickListener(this, 0));
        findViewById(R.id.key_down).setOnClickListener(new VideoGuideFirstClickListener(this, 0));
        findViewById(R.id.key_ok).setOnClickListener(new VideoGuideSecondClickListener(this, 0));
        findViewById(R.id.key_home).setOnClickListener(new YearSelectClickListener(this, 0));
    }
}
