/*
 * Binds each ImageItem of the list it is given to a thumbnail cell. Glide loads the item's file
 * path center-cropped into the cell's image, and the cell's background colour follows the item's
 * selected flag. The list is kept by reference, so a changed flag only shows once the adapter is
 * notified and rebinds that row.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.R;

import java.util.ArrayList;

import model.ImageItem;

/**
 * Strip of small thumbnails under the image pager; the selected item gets a coloured frame.
 */
public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {
    /**
     * The caller's list itself, not a copy; item count and binding both read it live.
     */
    public ArrayList<ImageItem> items;
    public Context context;
    public IndicatorListener listener;

    public IndicatorAdapter(ArrayList<ImageItem> items, Context context, IndicatorListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {
        ImageItem item = items.get(position);
        Glide.with(context).load(item.path).centerCrop().into(holder.imageView);
        // Both branches set a colour, so a recycled cell never keeps the previous item's frame.
        holder.itemView.setBackgroundResource(item.selected ? R.color.indicator_selected : R.color.indicator_normal);
    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is not attached to parent here; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indicator, parent, false);
        return new IndicatorViewHolder(view);
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivIndicator);
        }
    }
}
