/*
 * Shows each folder entry as a row with its name, a video count and a size. A click on a row goes
 * to a FolderClickListener that carries that row's item. The adapter keeps a Context for inflating
 * rows and an Activity that the click listener needs for ads. The list is held by reference, so
 * changes to it appear only after the adapter is notified.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.R;

import java.util.List;

import model.FolderItem;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public Activity activity;
    public List<FolderItem> items;

    public FolderAdapter(Context context, List<FolderItem> items, Activity activity) {

        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        FolderItem item = items.get(position);
        folderViewHolder.nameText.setText(item.name);
        // videoCount is a string, so only an exact "1" picks the singular label: "1" gives "1
        // Video", while "0" or "12" give "0 Videos" and "12 Videos".
        if (item.videoCount.equals("1")) {
            folderViewHolder.countText.setText(item.videoCount + " Video");
        } else {
            folderViewHolder.countText.setText(item.videoCount + " Videos");
        }
        folderViewHolder.sizeText.setText(item.size);
        // A new listener is attached on every bind, so a recycled row opens the item now at this
        // position.
        folderViewHolder.itemView.setOnClickListener(new FolderClickListener(this, item));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_folder_list, parent, false);
        return new FolderViewHolder(view);
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView countText;
        public TextView sizeText;

        public FolderViewHolder(View folderView) {
            super(folderView);
            nameText = folderView.findViewById(R.id.tvName);
            countText = folderView.findViewById(R.id.tvCount);
            sizeText = folderView.findViewById(R.id.tvSize);


        }
    }


}
