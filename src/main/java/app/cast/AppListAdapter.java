/*
 * Binds a list of ServerConfig entries into rows inflated from app_list: Glide loads each logo
 * from label, the name shows host, and the card and download views get listeners that open that
 * row's Play Store page. A null list counts as empty.
 */
package app.cast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.R;

import java.util.ArrayList;

public class AppListAdapter extends RecyclerView.Adapter {
    public ArrayList<ServerConfig> items;
    public Context context;
    public AppListAdapter(ArrayList<ServerConfig> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AppViewHolder viewHolder = (AppViewHolder) holder;
        // Glide ties the request to context, so binding into a recycled holder replaces any load
        // still pending for that ImageView.
        Glide.with(context).load(items.get(position).label).into(viewHolder.logo);
        viewHolder.name.setText(items.get(position).host);
        // New listeners are created on every bind because each one captures the bound position; a
        // holder's old listener would open the wrong row.
        viewHolder.card.setOnClickListener(new AppLinkClickListener(this, position));
        viewHolder.download.setOnClickListener(new AppDownloadClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_list, parent, false);
        return new AppViewHolder(view);
    }


    public class AppViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo, download;
        public TextView name;
        public LinearLayout card;

        public AppViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.imgLogo);
            name = itemView.findViewById(R.id.txtName);
            // TextView marquee scrolling runs only while the view is selected, so this lets long
            // names scroll if the layout sets marquee ellipsizing.
            name.setSelected(true);
            card = itemView.findViewById(R.id.cv_main);
            download = itemView.findViewById(R.id.download);

        }
    }


}
