/*
 * Holds the one image view of a grid row. It is looked up by id once, when the holder is created,
 * so each bind reuses it without searching again.
 */
package common;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.R;

/**
 * Row of the image grid: one image view.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.ivImage);
    }
}
