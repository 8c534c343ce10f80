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
import com.vs.screencast.tvcasting.bettervideoplayer.BetterVideoPlayer;

public class VideoFragment extends Fragment {
    public int type;
    public String path;
    public BetterVideoPlayer player;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        // Reads arguments from p; type defaults to 0 and path must be present, since Uri.parse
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
            player.setCallback(new fa.a_2() {
                @Override
                public void b(BetterVideoPlayer player) {

                }

                @Override
                public void c(BetterVideoPlayer player) {
                    ((FrameDisplayActivity) VideoFragment.this.getActivity()).lightAnimation.start();
                }

                @Override
                public void e(int position) {

                }

                @Override
                public void f(BetterVideoPlayer player) {
                    ((FrameDisplayActivity) VideoFragment.this.getActivity()).startLightAnimation();
                }

                @Override
                public void g(BetterVideoPlayer player) {
                    ((FrameDisplayActivity) VideoFragment.this.getActivity()).lightAnimation.stop();
                }

                // On this event the host's left player is driven with r() and the light animation
                // is stopped.
                @Override
                public void a(BetterVideoPlayer player) {
                    FrameDisplayActivity activity = (FrameDisplayActivity) VideoFragment.this.getActivity();
                    activity.leftPlayer.player.r();
                    activity.lightAnimation.stop();
                }

                @Override
                public void h(BetterVideoPlayer player, Exception e) {

                }

                @Override
                public void j(BetterVideoPlayer player, boolean stopped) {

                }
            });
        } else {
            // Any type other than 1 gets no callback and calls f() on the player instead.
            player.f();
        }
        return rootView;
    }

    public void releasePlayer() {
        MediaPlayer mediaPlayer = player.z;
        if (mediaPlayer != null) {
            player.I = false;
            mediaPlayer.reset();
            player.I = false;
        }
        // Re-reads z and stops it, ignoring any error a stop after reset may throw.
        mediaPlayer = player.z;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Throwable ignored) {
            }
            // Removes both pending callbacks from the handler and restores drawable S on G.
            Handler handler = player.M;
            if (handler != null) {
                handler.removeCallbacks(player.i0);
                player.M.removeCallbacks(player.k0);
                player.G.setImageDrawable(player.S);
            }
        }
        // t() runs last, whether or not a media player existed.
        player.t();
    }
}
