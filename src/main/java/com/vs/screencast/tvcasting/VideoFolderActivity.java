/*
 * Lists folders that contain videos, as found by VideoFinder, in a one-column RecyclerView. A
 * LoadFoldersTask does the scan off the UI thread and runs once from onCreate and again on each
 * swipe-to-refresh. Its post step installs a fresh adapter, or shows the empty view when nothing
 * was found, then stops the refresh spinner. As on other screens, AdFlowState.folderAdKind picks
 * the single ad area's content, and "A"/"F" share the adSlot counter.
 */
package com.vs.screencast.tvcasting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdFlowState;
import app.cast.NativeAdManager;
import app.ui.FolderAdapter;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import media.VideoFinder;

import app.base.BaseActivity;

import model.FolderItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VideoFolderActivity extends BaseActivity {
    /**
     * Static, so it survives this activity and is replaced on every load; the adapter is given the
     * list that doInBackground returns, not this field.
     */
    public static ArrayList<FolderItem> folderList;
    public LinearLayout emptyView;
    public RecyclerView folderRecyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public VideoFinder videoFinder;

    /**
     * onPreExecute and onPostExecute run on the UI thread, doInBackground on a worker thread, so
     * only the background step may skip touching views.
     */
    public class LoadFoldersTask extends AsyncTask<String, Void, List<FolderItem>> {
        public LoadFoldersTask() {
        }

        @Override
        public List<FolderItem> doInBackground(String[] strArr) {
            // Clearing the old list empties it for any holder of the previous reference before the
            // field is replaced.
            ArrayList<FolderItem> arrayList = folderList;
            if (arrayList != null) {
                arrayList.clear();
            }
            folderList = VideoFolderActivity.this.videoFinder.findVideoFolders();
            return VideoFolderActivity.this.videoFinder.findVideoFolders();
        }

        @Override
        public void onPostExecute(List<FolderItem> list) {
            super.onPostExecute(list);
            // An empty result only reveals the empty view; a non-empty one replaces the layout
            // manager and adapter, so each refresh rebuilds the list from scratch.
            if (list.size() != 0) {
                VideoFolderActivity.this.folderRecyclerView.setLayoutManager(new GridLayoutManager(VideoFolderActivity.this, 1));
                FolderAdapter folderAdapter = new FolderAdapter(VideoFolderActivity.this, list, VideoFolderActivity.this);
                VideoFolderActivity.this.folderRecyclerView.setAdapter(folderAdapter);
            } else {
                VideoFolderActivity.this.emptyView.setVisibility(View.VISIBLE);
            }
            // Runs on both outcomes, so it also clears the spinner set in onCreate.
            VideoFolderActivity.this.swipeRefresh.setRefreshing(false);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Hides a previous empty state while the new scan runs.
            VideoFolderActivity.this.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_folder);
        String adKind = AdFlowState.folderAdKind;
        Objects.requireNonNull(adKind);
        // Each case fills at most one ad area. With limit 1, an "A" or "F" visit at adSlot 0 only
        // raises it to 1, and the next such visit shows the ad and resets it to 0.
        switch (adKind) {
            case "A":
                if (AdFlowState.adSlot == AdFlowState.adSlotLimit) {
                    findViewById(R.id.cv_native_ad).setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdFourth((ViewGroup) findViewById(R.id.native_container));
                    AdFlowState.adSlot = 0;
                    break;
                } else {
                    AdFlowState.adSlot++;
                    break;
                }
            case "F":
                if (AdFlowState.adSlot == AdFlowState.adSlotLimit) {
                    findViewById(R.id.card).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot4(this, (FrameLayout) findViewById(R.id.my_template), (RelativeLayout) findViewById(R.id.ad_rl), (NativeAdLayout) findViewById(R.id.fb_container), (RelativeLayout) findViewById(R.id.trending_recyclerrr));
                    AdFlowState.adSlot = 0;
                    break;
                } else {
                    AdFlowState.adSlot++;
                    break;
                }
            case "Q":
                CardView cardView = (CardView) findViewById(R.id.cv_ad);
                cardView.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) findViewById(R.id.qurekaimage);
                Glide.with(this).load(AdFlowState.imageUrl11).into(imageView);
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdDialogs.openInCustomTab(VideoFolderActivity.this, AdFlowState.customTabUrl);
                    }
                });
                break;
            // Unknown kinds hide the ad area and leave adSlot unchanged.
            default:
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
                break;
        }
        this.folderRecyclerView = (RecyclerView) findViewById(R.id.rvFolderList);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.refershLayout);
        this.emptyView = (LinearLayout) findViewById(R.id.llImpty);
        this.videoFinder = new VideoFinder(this);
        // execute runs onPreExecute at once on this thread, and that touches emptyView, so the
        // view lookups above must come first.
        new LoadFoldersTask().execute(new String[0]);
        this.swipeRefresh.setRefreshing(true);
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts a new scan; SwipeRefreshLayout shows its own spinner, which
                // onPostExecute turns off.
                new LoadFoldersTask().execute(new String[0]);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
