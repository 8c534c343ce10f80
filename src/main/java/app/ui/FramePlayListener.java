/*
 * Handles a tap on a file row. In mode 0 it does nothing. Otherwise it switches the host activity
 * from its list layouts to two video panes and loads a VideoFragment into each. Both fragments get
 * the same path and differ only in "type": 0 for the left pane and 1 for the right.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.vs.screencast.tvcasting.FrameDisplayActivity;
import com.vs.screencast.tvcasting.R;

import app.gallery.VideoFragment;

public class FramePlayListener implements View.OnClickListener {


    public final FileListAdapter adapter;
    public final int position;

    public FramePlayListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (adapter.mode != 0) {
            FileListAdapter.FileListHost host = adapter.host;
            int pos = position;
            // Throws ClassCastException if the adapter's host is not a FrameDisplayActivity.
            FrameDisplayActivity host1 = (FrameDisplayActivity) host;
            host1.videoLayout1.setVisibility(View.VISIBLE);
            host1.videoLayout2.setVisibility(View.VISIBLE);
            host1.layout1.setVisibility(View.GONE);
            host1.layout2.setVisibility(View.GONE);
            host1.lightView.setVisibility(View.VISIBLE);
            host1. leftPlayer = new VideoFragment();
            host1. rightPlayer = new VideoFragment();
            Bundle args = new Bundle();
            args.putInt("type",0);
            // The path comes from the host's videoPaths, not the adapter's files list, so the two
            // lists must share the same indices.
            args.putString("path",host1.videoPaths.get(pos));
            host1.leftPlayer.setArguments(args );
            args = new Bundle();
            args.putInt("type",1);
            args.putString("path",host1.videoPaths.get(pos));
            host1.rightPlayer.setArguments(args);

            // Each pane is replaced in its own transaction, and commit only schedules the change
            // rather than applying it at once.
            FragmentTransaction b = host1.getSupportFragmentManager().beginTransaction();
            b.replace(R.id.llVideo1, host1.leftPlayer);
            b.commit();

            FragmentTransaction b2 = host1.getSupportFragmentManager().beginTransaction();
            b2.replace(R.id.llVideo2, host1.rightPlayer);
            b2.commit();

        }
    }
}
