/*
 * Shows file paths as rows that display only each file's name, with a FramePlayListener on every
 * row's card. mode chooses between two row layouts. The listener later reads host and mode, and in
 * any mode other than 0 it expects host to be a FrameDisplayActivity.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.R;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter {

    public View itemView;
    public LayoutInflater inflater;
    public FileListHost host;
    /**
     * 0 selects the screen_vid_list row layout and makes taps do nothing. Any other value selects
     * screen_vid_list1 and starts playback on tap.
     */
    public int mode;
    public ArrayList<String> files;

    public FileListAdapter(Context context, FileListHost host, ArrayList<String> files, int mode) {
        this.inflater = LayoutInflater.from(context);
        this.host = host;
        this.mode = mode;
        this.files = files;
    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FileViewHolder mHolder = (FileViewHolder) holder;

        // Only the last path segment is shown; for example, "/sdcard/Movies/a.mp4" displays as
        // "a.mp4".
        mHolder.nameView.setText(new File(files.get(position)).getName());
        mHolder.cardView.setOnClickListener(new FramePlayListener(this,position));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.mode == 0) {
            itemView = inflater.inflate(R.layout.screen_vid_list, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.screen_vid_list1, parent, false);
        }
        FileViewHolder viewHolder = new FileViewHolder(itemView);
        return viewHolder;
    }


    /**
     * Declares no methods; the click handler casts it to FrameDisplayActivity.
     */
    public interface FileListHost {

    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout cardView;

        public FileViewHolder(View itemView) {
            super(itemView);

            ImageView iconView = (ImageView) itemView.findViewById(R.id.ivApp);
            nameView = (TextView) itemView.findViewById(R.id.txtName);
            this.cardView = (LinearLayout) itemView.findViewById(R.id.card_view);
        }
    }
}
