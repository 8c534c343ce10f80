/*
 * Forwards a thumbnail tap to the adapter's MediaListener with the holder, the position captured
 * at bind time and the adapter's whole item list.
 */
package app.ui;

import android.view.View;

import common.ImageViewHolder;

public class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageViewHolder item;
    public final int position;

    public ImageClickListener(ImageAdapter adapter, ImageViewHolder item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onImageClick(item, position, adapter.items);
    }
}
