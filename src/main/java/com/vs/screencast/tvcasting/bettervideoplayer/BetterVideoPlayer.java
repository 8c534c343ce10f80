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

import fa.a_2;

/**
 * Plays one Uri with a MediaPlayer on a TextureView, with a play/pause button over it, and reports
 * preparing, start, pause, completion, buffering and errors to its callback.
 */
public class BetterVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnBufferingUpdateListener {

    /** The media player; null before a source is set and after t(). */
    public MediaPlayer z;
    /** Whether z is prepared, so it may start. */
    public boolean I;
    public Handler M = new Handler(Looper.getMainLooper());
    /** Pending start once the source is prepared (auto play). */
    public Runnable i0 = new Runnable() {
        @Override
        public void run() {
            w();
        }
    };
    /** Pending hiding of the controls while playing. */
    public Runnable k0 = new Runnable() {
        @Override
        public void run() {
            G.setVisibility(View.INVISIBLE);
            if (callback != null) {
                callback.j(BetterVideoPlayer.this, true);
            }
        }
    };
    /** The play/pause button; S is its play icon. */
    public ImageView G;
    public Drawable S;
    public Drawable pauseDrawable;
    public a_2 callback;
    public Surface surface;
    public boolean autoPlay;
    public boolean hideControlsOnPlay;
    public boolean controlsDisabled;

    public BetterVideoPlayer(Context context) {
        this(context, null);
    }

    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        S = context.getDrawable(android.R.drawable.ic_media_play);
        pauseDrawable = context.getDrawable(android.R.drawable.ic_media_pause);
        G = new ImageView(context);
        G.setImageDrawable(S);
        G.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (z != null && z.isPlaying()) {
                    r();
                } else {
                    w();
                }
            }
        });
        addView(G, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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

    public void setCallback(a_2 callback) {
        this.callback = callback;
    }

    /**
     * Releases any current player and prepares the new source.
     */
    public void setSource(Uri source) {
        t();
        G.setImageDrawable(S);
        z = new MediaPlayer();
        z.setOnPreparedListener(this);
        z.setOnCompletionListener(this);
        z.setOnErrorListener(this);
        z.setOnBufferingUpdateListener(this);
        try {
            z.setDataSource(getContext(), source);
            if (surface != null) {
                z.setSurface(surface);
            }
            if (callback != null) {
                callback.b(this);
            }
            z.prepareAsync();
        } catch (IOException e) {
            if (callback != null) {
                callback.h(this, e);
            }
        }
    }

    /**
     * Starts playback; does nothing until the source is prepared.
     */
    public void w() {
        if (z == null || !I) {
            return;
        }
        z.start();
        G.setImageDrawable(pauseDrawable);
        if (callback != null) {
            callback.f(this);
        }
        if (hideControlsOnPlay) {
            M.postDelayed(k0, 2000);
        }
    }

    /**
     * Pauses playback if it is running.
     */
    public void r() {
        if (z == null || !z.isPlaying()) {
            return;
        }
        z.pause();
        G.setImageDrawable(S);
        showControls();
        if (callback != null) {
            callback.a(this);
        }
    }

    /**
     * Releases the media player.
     */
    public void t() {
        I = false;
        M.removeCallbacks(i0);
        M.removeCallbacks(k0);
        if (z != null) {
            z.release();
            z = null;
        }
    }

    /**
     * Hides the controls for good: the view only shows the video.
     */
    public void f() {
        controlsDisabled = true;
        M.removeCallbacks(k0);
        G.setVisibility(View.GONE);
    }

    public void showControls() {
        M.removeCallbacks(k0);
        if (controlsDisabled || G.getVisibility() == View.VISIBLE) {
            return;
        }
        G.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.j(this, false);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        I = true;
        if (callback != null) {
            callback.c(this);
        }
        if (autoPlay) {
            M.post(i0);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        G.setImageDrawable(S);
        showControls();
        if (callback != null) {
            callback.g(this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (callback != null) {
            callback.h(this, new Exception("MediaPlayer error " + what + ", " + extra));
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (callback != null) {
            callback.e(percent);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (z != null) {
            z.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (z != null) {
            z.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
