package app.gallery;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vs.screencast.tvcasting.FrameDisplayActivity;
import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.bettervideoplayer.BetterVideoCallback;
import com.vs.screencast.tvcasting.bettervideoplayer.BetterVideoPlayer;

public class VideoFragment extends Fragment {
    public int type;
    public String path;
    public BetterVideoPlayer player;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        // Reads the arguments; type defaults to 0 and path must be present, since Uri.parse
        // would fail on null.
        type = getArguments().getInt("type", 0);
        path = getArguments().getString("path");
        player = rootView.findViewById(R.id.bvp1);
        player.setAutoPlay(true);
        player.setHideControlsOnPlay(true);
        player.setSource(Uri.parse(path));
        // Only type 1 hooks playback events to the host's light animation, which requires the host
        // activity to be a FrameDisplayActivity.
        if (type == 1) {
            player.setCallback(new BetterVideoCallback() {
                @Override
                public void onPreparing(BetterVideoPlayer player) {

                }

                @Override
                public void onPrepared(BetterVideoPlayer player) {
                    ((FrameDisplayActivity) VideoFragment.this.getActivity()).lightAnimation.start();
                }

                @Override
                public void onBuffering(int position) {

                }

                @Override
                public void onStarted(BetterVideoPlayer player) {
                    ((FrameDisplayActivity) VideoFragment.this.getActivity()).startLightAnimation();
                }

                @Override
                public void onCompletion(BetterVideoPlayer player) {
                    ((FrameDisplayActivity) VideoFragment.this.getActivity()).lightAnimation.stop();
                }

                // On this event the host's left player is paused and the light animation
                // is stopped.
                @Override
                public void onPaused(BetterVideoPlayer player) {
                    FrameDisplayActivity activity = (FrameDisplayActivity) VideoFragment.this.getActivity();
                    activity.leftPlayer.player.pause();
                    activity.lightAnimation.stop();
                }

                @Override
                public void onError(BetterVideoPlayer player, Exception e) {

                }

                @Override
                public void onToggleControls(BetterVideoPlayer player, boolean stopped) {

                }
            });
        } else {
            // Any type other than 1 gets no callback and disables the player's controls instead.
            player.disableControls();
        }
        return rootView;
    }

    public void releasePlayer() {
        MediaPlayer mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            player.prepared = false;
            mediaPlayer.reset();
            player.prepared = false;
        }
        // Re-reads the media player and stops it, ignoring any error a stop after reset may throw.
        mediaPlayer = player.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Throwable ignored) {
            }
            // Removes both pending callbacks from the handler and restores the play icon on the
            // button.
            Handler handler = player.handler;
            if (handler != null) {
                handler.removeCallbacks(player.startRunnable);
                player.handler.removeCallbacks(player.hideControlsRunnable);
                player.playPauseButton.setImageDrawable(player.playDrawable);
            }
        }
        // release() runs last, whether or not a media player existed.
        player.release();
    }
}
