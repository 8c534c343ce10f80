/*
 * Sends a folder-row tap to the adapter's MediaListener as the path and name of the item captured
 * at bind time.
 */
package app.ui;

import android.view.View;

import model.MediaItem;

public class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaItem item;

    public MediaClickListener(MediaAdapter adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onFolderClick(item.path, item.name);
    }
}
