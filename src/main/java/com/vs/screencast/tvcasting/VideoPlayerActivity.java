/*
 * The list and position come from the launching intent in onCreate, or from a later intent
 * delivered to the running instance. play loads the current item's file into BetterVideoPlayer,
 * which is set to start on its own and hide its controls while playing. Previous and next change
 * position within the list's bounds and call play again. The player is paused in onPause and
 * released in onDestroy.
 */
package com.vs.screencast.tvcasting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.vs.screencast.tvcasting.bettervideoplayer.BetterVideoPlayer;

import app.base.BaseActivity;

import model.VideoItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Plays the video at "position" of the "list" it is started with; previous and next move through
 * that list without wrapping.
 */
public class VideoPlayerActivity extends BaseActivity implements View.OnClickListener {
    public ArrayList<VideoItem> list;
    public int position;
    public BetterVideoPlayer player;
    public ImageView previousButton;
    public ImageView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        player = findViewById(R.id.videoPlayer);
        previousButton = findViewById(R.id.ivPrevious);
        nextButton = findViewById(R.id.ivNext);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        player.setAutoPlay(true);
        player.setHideControlsOnPlay(true);
        playFrom(getIntent());
    }

    /**
     * Started again while on top (SINGLE_TOP): plays the new list and position.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the list now playing.
        setIntent(intent);
        playFrom(intent);
    }

    @SuppressWarnings("unchecked")
    public void playFrom(Intent intent) {
        list = (ArrayList<VideoItem>) intent.getSerializableExtra("list");
        // Defaults to 0 when the extra is missing; the "list" extra has no default.
        position = intent.getIntExtra("position", 0);
        play();
    }

    public void play() {
        // Needs 0 <= position < list.size(); with three videos, 0 to 2.
        player.setSource(Uri.fromFile(new File(list.get(position).path)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNext:
                // With three videos at position 2, 2 < 2 fails, so next does nothing rather than
                // wrapping to 0.
                if (position < list.size() - 1) {
                    position++;
                    play();
                }
                return;
            case R.id.ivPrevious:
                if (position > 0) {
                    position--;
                    play();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
