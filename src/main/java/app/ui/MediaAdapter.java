/*
 * Lists media folders, each row showing the folder name and "<count> Media". A tap on a row goes
 * to the MediaListener with that folder's path and name. Rows are inflated from the parent view's
 * context.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.R;

import common.MediaListener;

import java.util.ArrayList;

import model.MediaItem;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MediaListener listener;
    public ArrayList<MediaItem> items;

    public MediaAdapter(ArrayList<MediaItem> items, Context context, MediaListener listener) {

        this.items = items;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        MediaItem item = items.get(position);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // passing null to setText.
        String name = "" + item.name;
        // A count of 5 reads "5 Media"; there is no singular form.
        String folderSize = item.count + " Media";
        mediaViewHolder.sizeText.setText(folderSize);
        mediaViewHolder.nameText.setText(name);
        // The listener is re-created on each bind, so it carries the item now at this position.
        mediaViewHolder.itemView.setOnClickListener(new MediaClickListener(this, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_folder, parent, false);
        return new MediaViewHolder(view);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView sizeText;

        public MediaViewHolder(View folderView) {
            super(folderView);
            ImageView imageView = (ImageView) folderView.findViewById(R.id.folderPic);
            nameText = (TextView) folderView.findViewById(R.id.folderName);
            sizeText = (TextView) folderView.findViewById(R.id.folderSize);
            CardView cardView = (CardView) folderView.findViewById(R.id.folderCard);
        }
    }
}
