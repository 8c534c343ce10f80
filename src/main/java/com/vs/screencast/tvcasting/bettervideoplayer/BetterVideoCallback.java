package com.vs.screencast.tvcasting.bettervideoplayer;

/**
 * Events of a BetterVideoPlayer.
 */
public interface BetterVideoCallback {
    /** Playback was paused. */
    void onPaused(BetterVideoPlayer player);

    /** The source is being prepared. */
    void onPreparing(BetterVideoPlayer player);

    /** The source is prepared. */
    void onPrepared(BetterVideoPlayer player);

    /** Buffering progress, in percent. */
    void onBuffering(int percent);

    /** Playback started. */
    void onStarted(BetterVideoPlayer player);

    /** Playback reached the end. */
    void onCompletion(BetterVideoPlayer player);

    /** The source could not be played. */
    void onError(BetterVideoPlayer player, Exception e);

    /** The controls were shown (false) or hidden (true). */
    void onToggleControls(BetterVideoPlayer player, boolean hidden);
}
