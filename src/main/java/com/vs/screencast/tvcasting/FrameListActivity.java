/*
 * Turns a fixed array of ten drawables into FrameItems, each paired with its array position. It
 * shows them in a two-column grid through FrameAdapter and hands the adapter this activity, which
 * implements FrameListener.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.ui.FrameAdapter;

import model.FrameItem;

import java.util.ArrayList;

/**
 * The ten TV frames; a tap opens FrameDisplayActivity on that frame's backdrop.
 */
public class FrameListActivity extends BaseActivity implements FrameAdapter.FrameListener {
    public ArrayList<FrameItem> frameItems;
    public RecyclerView frameRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        // Order carries meaning: img3 sits at index 2, so its item gets background 2. Reordering
        // this array changes which backdrop each tile opens.
        int[] images = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5,
                R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10};
        frameItems = new ArrayList<>();
        // background is the frame's index in FrameDisplayActivity's list of the same images.
        for (int i = 0; i < images.length; i++) {
            FrameItem item = new FrameItem();
            item.imageRes = images[i];
            item.background = i;
            frameItems.add(item);
        }
        frameRecyclerView = findViewById(R.id.rvFrames);
        frameRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        frameRecyclerView.setAdapter(new FrameAdapter(this, this, frameItems));
    }
}
