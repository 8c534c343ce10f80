/*
 * Plays one Uri with a MediaPlayer onto a TextureView, with a play/pause button on top. setSource
 * replaces the player and prepares it asynchronously; start is ignored until onPrepared sets
 * prepared, and autoPlay posts the start at that point. The surface and the player can arrive in
 * either order, and whichever comes second attaches the surface. Delayed work goes through one
 * main-thread handler, which release clears along with the player.
 */
package com.vs.screencast.tvcasting.bettervideoplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Plays one Uri with a MediaPlayer on a TextureView, with a play/pause button over it, and reports
 * preparing, start, pause, completion, buffering and errors to its callback.
 */
public class BetterVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener {

    /** The media player; null before a source is set and after release(). */
    public MediaPlayer mediaPlayer;
    /** Whether mediaPlayer is prepared, so it may start. */
    public boolean prepared;
    /**
     * Main-looper handler, so posted starts and hides run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Pending start once the source is prepared (auto play). */
    public Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            start();
        }
    };
    /** Pending hiding of the controls while playing. */
    public Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            // INVISIBLE keeps the button's space, unlike the GONE that disableControls uses.
            playPauseButton.setVisibility(View.INVISIBLE);
            if (callback != null) {
                callback.onToggleControls(BetterVideoPlayer.this, true);
            }
        }
    };
    /** The play/pause button; playDrawable is its play icon. */
    public ImageView playPauseButton;
    public Drawable playDrawable;
    public Drawable pauseDrawable;
    public BetterVideoCallback callback;
    public Surface surface;
    /**
     * Read in onPrepared, so it must be set before the source finishes preparing.
     */
    public boolean autoPlay;
    /**
     * Read in start: when set, each start schedules hiding after 2000 ms.
     */
    public boolean hideControlsOnPlay;
    /**
     * Once true, showControls does nothing; nothing here sets it back.
     */
    public boolean controlsDisabled;

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TextureView is added first, so the button added later draws over it.
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playDrawable = context.getDrawable(android.R.drawable.ic_media_play);
        pauseDrawable = context.getDrawable(android.R.drawable.ic_media_pause);
        playPauseButton = new ImageView(context);
        playPauseButton.setImageDrawable(playDrawable);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or stopped player goes to start, which itself waits for preparation.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
        addView(playPauseButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A tap on the picture brings hidden controls back.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showControls();
            }
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setHideControlsOnPlay(boolean hideControlsOnPlay) {
        this.hideControlsOnPlay = hideControlsOnPlay;
    }

    public void setCallback(BetterVideoCallback callback) {
        this.callback = callback;
    }

    /**
     * Releases any current player and prepares the new source.
     */
    public void setSource(Uri source) {
        // Releasing first clears prepared and any pending start, so an old start cannot hit the
        // new player.
        release();
        playPauseButton.setImageDrawable(playDrawable);
        // All listeners are set before prepareAsync, so onPrepared and onError cannot be missed.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        try {
            mediaPlayer.setDataSource(getContext(), source);
            // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface
            // later.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            if (callback != null) {
                callback.onPreparing(this);
            }
            // Returns at once; onPrepared or onError follows later.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(this, e);
            }
        }
    }

    /**
     * Starts playback; does nothing until the source is prepared.
     */
    public void start() {
        // Example: tapping play during preparation returns here; with autoPlay, the start comes
        // from onPrepared instead.
        if (mediaPlayer == null || !prepared) {
            return;
        }
        mediaPlayer.start();
        playPauseButton.setImageDrawable(pauseDrawable);
        if (callback != null) {
            callback.onStarted(this);
        }
        if (hideControlsOnPlay) {
            // Each start posts another hide; a pause or showControls removes any pending ones.
            handler.postDelayed(hideControlsRunnable, 2000);
        }
    }

    /**
     * Pauses playback if it is running.
     */
    public void pause() {
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        playPauseButton.setImageDrawable(playDrawable);
        // Pausing always brings the controls back, which also cancels a pending hide.
        showControls();
        if (callback != null) {
            callback.onPaused(this);
        }
    }

    /**
     * Releases the media player.
     */
    public void release() {
        // Cleared first, so no start runs on a player that is being released.
        prepared = false;
        handler.removeCallbacks(startRunnable);
        handler.removeCallbacks(hideControlsRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Hides the controls for good: the view only shows the video.
     */
    public void disableControls() {
        controlsDisabled = true;
        handler.removeCallbacks(hideControlsRunnable);
        // GONE, so the button takes no space; showControls will not reverse this.
        playPauseButton.setVisibility(View.GONE);
    }

    public void showControls() {
        // The pending hide is cancelled even when the button is already visible. A tap on the
        // picture during playback therefore keeps the button up until the next start.
        handler.removeCallbacks(hideControlsRunnable);
        // The callback fires only on a real change from hidden to shown.
        if (controlsDisabled || playPauseButton.getVisibility() == View.VISIBLE) {
            return;
        }
        playPauseButton.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onToggleControls(this, false);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        if (callback != null) {
            callback.onPrepared(this);
        }
        if (autoPlay) {
            // Posted rather than called, so start runs after this callback returns; release
            // removes it if the source changes first.
            handler.post(startRunnable);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // prepared stays true after completion, so a tap on play calls start and plays again.
        playPauseButton.setImageDrawable(playDrawable);
        showControls();
        if (callback != null) {
            callback.onCompletion(this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (callback != null) {
            // The what and extra codes are passed on as text, not interpreted.
            callback.onError(this, new Exception("MediaPlayer error " + what + ", " + extra));
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (callback != null) {
            callback.onBuffering(percent);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Kept in a field, so a player created later in setSource can use it.
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            // The player is detached before the surface is released, so it never draws into a
            // released surface.
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture now, since nothing here
        // keeps using it.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
