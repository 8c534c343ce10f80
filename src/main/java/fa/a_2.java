package fa;

import com.vs.screencast.tvcasting.bettervideoplayer.BetterVideoPlayer;

/**
 * Events of a BetterVideoPlayer.
 */
public interface a_2 {
    /** Playback was paused. */
    void a(BetterVideoPlayer player);

    /** The source is being prepared. */
    void b(BetterVideoPlayer player);

    /** The source is prepared. */
    void c(BetterVideoPlayer player);

    /** Buffering progress, in percent. */
    void e(int percent);

    /** Playback started. */
    void f(BetterVideoPlayer player);

    /** Playback reached the end. */
    void g(BetterVideoPlayer player);

    /** The source could not be played. */
    void h(BetterVideoPlayer player, Exception e);

    /** The controls were shown (false) or hidden (true). */
    void j(BetterVideoPlayer player, boolean hidden);
}
