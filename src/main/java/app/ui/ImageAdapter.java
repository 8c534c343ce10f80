/*
 * Shows image thumbnails, loading each from its path with Glide and center-cropping it. Taps pass
 * to the MediaListener through an ImageClickListener, together with the holder, the bound position
 * and the full item list.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vs.screencast.tvcasting.R;

import common.ImageViewHolder;
import common.MediaListener;

import java.util.ArrayList;

import model.ImageItem;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<ImageItem> items;
    public Context context;
    public final MediaListener listener;

    public ImageAdapter(ArrayList<ImageItem> items, Context context, MediaListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ImageItem item = items.get(position);
        Glide.with(context).load(item.path).apply(new RequestOptions().centerCrop()).into(imageViewHolder.imageView);
        // A per-position transition name such as "3_image" lets a shared-element transition pair
        // the tapped thumbnail with the view it opens.
        ViewCompat.setTransitionName(imageViewHolder.imageView, String.valueOf(position) + "_image");
        // The captured position is the bind-time position and changes only when the row is bound
        // again.
        imageViewHolder.imageView.setOnClickListener(new ImageClickListener(this, imageViewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_list, parent, false);
        return new ImageViewHolder(view);
    }

}
