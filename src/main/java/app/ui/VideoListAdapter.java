/*
 * Binds VideoItem objects to rows showing a thumbnail, name, duration, date and size. Each row
 * gets an AdGateClickListener for its position. That listener calls startVideoPlayer, which passes
 * the whole list and the chosen index to VideoPlayerActivity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.VideoPlayerActivity;

import model.VideoItem;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public List<VideoItem> videos;
    public Context context;
    public Activity activity;

    public VideoListAdapter(Context context, Activity activity, List<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, final int position) {
        VideoItem video = videos.get(position);
        // The thumbnail is decoded from the file on disk and center-cropped, with a white
        // placeholder until it loads.
        Glide.with(context).load(new File(video.path)).centerCrop().placeholder(R.color.white).into(holder.thumbnailView);
        holder.titleView.setText(video.name);
        holder.durationView.setText(video.duration);
        holder.dateView.setText(video.date);
        holder.sizeView.setText(video.size);
        // A new listener is made on every bind, so its captured position matches the row being
        // shown.
        holder.itemView.setOnClickListener(new AdGateClickListener(this,position));
    }



    public static void startVideoPlayer(VideoListAdapter adapter, int pos) {
        Intent intent = new Intent(adapter.context, VideoPlayerActivity.class);
        // The cast needs the runtime List to be Serializable, or it throws ClassCastException. Its
        // VideoItem elements must also serialize for the intent to be delivered.
        intent.putExtra("list", (Serializable) adapter.videos);
        intent.putExtra("position", pos);
        // If a VideoPlayerActivity is already at the top of the task, it receives this intent
        // instead of a new instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.context.startActivity(intent);
    }



    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public TextView titleView;
        public TextView durationView;
        public TextView dateView;
        public TextView sizeView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.ivThumbnail);
            titleView = itemView.findViewById(R.id.tvName);
            durationView = itemView.findViewById(R.id.tvDuration);
            dateView = itemView.findViewById(R.id.tvDate);
            sizeView = itemView.findViewById(R.id.tvSize);
        }
    }
}
