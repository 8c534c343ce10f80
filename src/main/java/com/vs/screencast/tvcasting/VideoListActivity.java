/*
 * Lists the videos of one media-store bucket in a grid, taking the bucket id from the "Bucket"
 * intent extra. onCreate first chooses an ad from AppConfig.listAdKind, using the same counter
 * rule as the other screens with slot 5. It then starts a LoadVideosTask. The task queries
 * MediaStore on a background thread and builds VideoItem objects with a formatted date, duration
 * and size. onPostExecute, on the main thread, fills the adapter or shows the empty message. Each
 * swipe-to-refresh starts a new task, and every task ends by stopping the refresh spinner.
 */
package com.vs.screencast.tvcasting;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cast.AppConfig;
import app.cast.NativeAdManager;
import app.ui.VideoListAdapter;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import androidx.appcompat.app.AppCompatActivity;

import media.VideoFinder;

import model.VideoItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoListActivity extends AppCompatActivity {
    public VideoFinder videoHelper;
    public VideoListAdapter folderAdapter;

    public List<VideoItem> videoList;

    public RecyclerView folderRecyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView noDataText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        //ADS
        switch (AppConfig.listAdKind) {
            // currentAdCount here is the same static counter used by the other screens, so visits
            // to them and to this list all count toward the next native ad.
            case "Q":
                CardView cardView = findViewById(R.id.cv_ad);
                cardView.setVisibility(View.VISIBLE);
                //QUREKA Ad

                ImageView imageView = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.listAdImage).into(imageView);


                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(VideoListActivity.this, AppConfig.adUrl);
                    }
                });
                break;
            case "F":
                //Facebook Ad
                if (AppConfig.currentAdCount == AppConfig.adCountLimit) {
                    CardView cardNative = findViewById(R.id.card);
                    cardNative.setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot5(VideoListActivity.this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.currentAdCount = 0;
                } else {
                    AppConfig.currentAdCount += 1;
                }
                break;
            case "A":
                if (AppConfig.currentAdCount == AppConfig.adCountLimit) {
                    CardView cardNative = findViewById(R.id.cv_native_ad);
                    cardNative.setVisibility(View.VISIBLE);
                    ViewGroup adContainer = findViewById(R.id.native_container);
                    InterstitialAdManager2.getInstance(VideoListActivity.this).showNativeAdSlot5(adContainer);
                    AppConfig.currentAdCount = 0;
                } else {
                    AppConfig.currentAdCount += 1;
                }
                break;
            default:
                RelativeLayout layout= findViewById(R.id.ads_layout);
                layout.setVisibility(View.GONE);
                break;
        }

        folderRecyclerView = findViewById(R.id.rvFolderList);
        refreshLayout = findViewById(R.id.refershLayout);
        noDataText = findViewById(R.id.txtNoData);

        // The list starts with one column. onPostExecute swaps in a two-column grid only when
        // videos are found.
        folderRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The finder must exist before the task starts, because doInBackground uses its context
        // for the content resolver and its formatSize method.
        videoHelper = new VideoFinder(this);
        // execute() runs tasks on AsyncTask's serial executor, so a refresh started while a load
        // is running waits for that load to finish.
        new LoadVideosTask().execute();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new LoadVideosTask().execute();
            }
        });
    }

    /**
     * Back simply finishes this activity.
     */
    @Override public void onBackPressed () {
        finish();
    }

    /**
     * The String parameters are never read; the task takes its bucket id from the activity's
     * intent.
     */
    public class LoadVideosTask extends AsyncTask<String,Void,List<VideoItem>> {

        @Override
        public List<VideoItem> doInBackground(String... strings) {

            // The shared videoList is replaced here, and replaced again at the end with the
            // finished list.
            videoList = new ArrayList<>();

            if (videoList != null)
                videoList.clear();

            // all videos of the selected bucket, newest first
            String bucketId = getIntent().getStringExtra("Bucket");
            // The order of this projection fixes the column indexes 0 to 7 that the loop below
            // reads.
            String[] projection = {"_id", "title", "_display_name", "_data", "date_modified", "duration", "resolution", "_size"};
            // The bucket id is bound to the "?" placeholder, and rows come back sorted by
            // modification time, newest first.
            Cursor cursor = videoHelper.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "bucket_id =?", new String[]{bucketId}, "date_modified DESC");
            ArrayList<VideoItem> videos = new ArrayList<>();
            videos.clear();
            // A null cursor would throw here.
            while (cursor.moveToNext()) {
                VideoItem item = new VideoItem();
                item.id = cursor.getString(0);
                item.title = cursor.getString(1);
                item.name = item.title;
                item.displayName = cursor.getString(2);
                item.path = cursor.getString(3);
                String dateModified = cursor.getString(4);
                // date_modified is in seconds, so it is multiplied by 1000 for Date's milliseconds
                // and then formatted as day and short month name.
                item.date = new SimpleDateFormat("dd MMM").format(new Date(Long.parseLong(dateModified) * 1000L));
                String durationText = cursor.getString(5);
                String duration;
                // duration in milliseconds, shown as hh:mm:ss or mm:ss
                try {
                    // For example, 3725000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 =
                    // 5 seconds, so "01:02:05". 125000 ms gives "02:05". A null or non-numeric
                    // value throws NumberFormatException, and the catch leaves the duration empty.
                    long millis = Integer.parseInt(durationText);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long minutes = unit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(unit.toHours(millis));
                    long seconds = unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis));
                    if (unit.toHours(millis) >= 1L) {
                        duration = String.format("%02d:%02d:%02d", unit.toHours(millis), minutes, seconds);
                    } else {
                        duration = String.format("%02d:%02d", minutes, seconds);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    duration = "";
                }
                item.duration = duration;
                item.resolution = cursor.getString(6);
                // The raw size column is passed as a string to the finder's formatSize.
                item.size = videoHelper.formatSize(cursor.getString(7));
                // Every row's file path is logged at error level under the tag "folder_path".
                Log.e("folder_path", "path: " + cursor.getString(3));
                videos.add(item);
            }
            // The cursor is closed only after all rows are read.
            cursor.close();
            videoList = videos;
            return videoList;
        }

        @Override
        public void onPostExecute(List<VideoItem> videoItems) {
            super.onPostExecute(videoItems);
            // The grid switches from 1 to 2 columns only when videos were found, and otherwise the
            // empty message is shown.
            // This task's own list, as a newer refresh may have reset the shared one meanwhile.
            if(videoItems.size() !=0){
                folderRecyclerView.setLayoutManager(new GridLayoutManager(VideoListActivity.this,2));
                // The adapter gets this activity twice, as both of its first two arguments, along
                // with the list this task produced.
                folderAdapter =new VideoListAdapter(VideoListActivity.this, VideoListActivity.this, videoItems);
                folderRecyclerView.setAdapter(folderAdapter);

            }else{
                // The empty message stays visible until the next task's onPreExecute hides it.
                noDataText.setVisibility(View.VISIBLE);
            }

            // The spinner is stopped in both branches, so a refresh that finds nothing still ends.
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // The empty message is hidden before each load, so a previous empty result does not
            // stay on screen while the new query runs.
            noDataText.setVisibility(View.GONE);
        }
    }
}
