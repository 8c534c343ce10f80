package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.R;

import data.RemoteDatabase;

/**
 * Saved remotes read from the database on every count and bind, so a rename or delete made
 * through it shows when a row is redrawn. A tap opens the remote; the more button shows
 * the edit button, which offers rename and delete.
 */
public class RemoteListAdapter extends RecyclerView.Adapter<RemoteListAdapter.RemoteItemHolder> {

    public Activity activity;
    public RemoteDatabase database;
    // The same helper under the name RemoteClickListener reads.
    public RemoteDatabase remoteRepository;

    public RemoteListAdapter(Activity activity) {
        this.activity = activity;
        this.database = new RemoteDatabase(activity);
        this.remoteRepository = database;
    }

    @Override
    public int getItemCount() {
        // This reads the database on each call instead of caching, so it agrees with the list
        // onBindViewHolder reads.
        return database.getRemotes().size();
    }

    @Override
    public RemoteItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new RemoteItemHolder(LayoutInflater.from(activity).inflate(R.layout.item_saved_remote, parent, false));
    }

    @Override
    public void onBindViewHolder(RemoteItemHolder holder, int position) {
        // position must be below the current size of getRemotes(), and that list's order must be
        // stable between calls.
        RemoteDatabase.Remote remote = database.getRemotes().get(position);
        holder.nameText.setText(remote.remoteName);
        holder.titleText.setText(remote.title);
        // Both panels are reset on every bind, because a recycled holder may still show the
        // options panel of another row.
        holder.primaryView.setVisibility(View.VISIBLE);
        holder.secondaryView.setVisibility(View.GONE);
        // The listeners capture position at bind time. A row that moves without being rebound
        // would act on its old position.
        holder.itemView.setOnClickListener(new RemoteClickListener(this, position));
        holder.primaryView.setOnClickListener(new PanelToggleListener(this, holder));
        holder.secondaryView.setOnClickListener(new RemoteOptionsListener(this, position));
    }

    public static class RemoteItemHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView titleText;
        public View primaryView;
        public View secondaryView;

        public RemoteItemHolder(View view) {
            super(view);
            this.nameText = view.findViewById(R.id.txt_remote_name);
            this.titleText = view.findViewById(R.id.txt_remote_title);
            this.primaryView = view.findViewById(R.id.txt_more);
            this.secondaryView = view.findViewById(R.id.txt_options);
        }
    }
}
