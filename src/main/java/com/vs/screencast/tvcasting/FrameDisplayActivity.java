/*
 * Shows a framed screen image that the arrow buttons step through a fixed list of ten drawables,
 * next to two vertical lists of the device's video files. onCreate reads the starting image index
 * from the "background" extra, wires the arrows and starts VideoLoadTask, which queries MediaStore
 * off the main thread and then gives both lists adapters over the same videoPaths list. The second
 * list is the one the user drags; its scroll and layout listeners move the first list, which
 * swallows touches. While either video layout is visible, Back returns to the lists by releasing
 * both players and stopping the light animation.
 */
package com.vs.screencast.tvcasting;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FileListAdapter;

import app.gallery.VideoFragment;

import app.listeners.UriHelper;

import app.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class FrameDisplayActivity extends BaseActivity implements FileListAdapter.FileListHost, View.OnClickListener {

    public VideoFragment leftPlayer;
    public VideoFragment rightPlayer;
    public LinearLayout layout1;
    public LinearLayout layout2;

    public LinearLayout videoLayout1;
    public LinearLayout videoLayout2;

    public ImageView previousButton;
    public ImageView nextButton;
    public ImageView screenView;
    public ImageView lightView;
    /**
     * Drawable ids for the screen; currentIndex points into it and the arrows keep it within 0 to
     * size minus 1.
     */
    public ArrayList<Integer> imageResIds;

    public int currentIndex;

    public RecyclerView recyclerView;
    public RecyclerView secondaryRecyclerView;
    /**
     * Replaced as a whole by VideoLoadTask; both adapters are then built over this same list
     * object.
     */
    public ArrayList<String> videoPaths = new ArrayList();
    public GridLayoutManager secondaryLayoutManager;

    public GridLayoutManager recyclerLayoutManager;
    public FileListAdapter adapter;
    public FileListAdapter secondaryAdapter;
    /**
     * Frame animation obtained from lightView's background in onCreate; startLightAnimation starts
     * it and Back stops it when leaving the video view.
     */
    public AnimationDrawable lightAnimation;

    /**
     * Starts the left player, then starts the light animation.
     */
    public void startLightAnimation() {
        leftPlayer.player.start();
        lightAnimation.start();
    }

    /**
     * Attached only to the second list; besides logging, it forwards every scroll with a non-zero
     * vertical delta to the first list, horizontal delta included, while purely horizontal scrolls
     * are only logged.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dx > 0) {
                System.out.println("Scrolled Right");
            } else if (dx < 0) {
                System.out.println("Scrolled Left");
            } else {
                System.out.println("No Horizontal Scrolled");
            }

            // Keep the first list moving along with the second one
            if (dy > 0) {
                System.out.println("Scrolled Downwards");
                // Scrolls the first list by the same dx and dy.
                FrameDisplayActivity.this.recyclerView.smoothScrollBy(dx, dy);
            } else if (dy < 0) {
                System.out.println("Scrolled Upwards");
                // Mirror of the downward case.
                FrameDisplayActivity.this.recyclerView.smoothScrollBy(dx, dy);
            } else {
                System.out.println("No Vertical Scrolled");
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    System.out.println("The RecyclerView is not scrolling");
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    System.out.println("Scrolling now");
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    System.out.println("Scroll Settling");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While either video layout is showing, Back restores the list layouts instead of leaving;
        // invalidate asks both lists to redraw.
        if (videoLayout1.getVisibility() == View.VISIBLE || videoLayout2.getVisibility() == View.VISIBLE) {
            leftPlayer.releasePlayer();
            rightPlayer.releasePlayer();
            lightView.setVisibility(View.GONE);
            lightAnimation.stop();
            videoLayout1.setVisibility(View.GONE);
            videoLayout2.setVisibility(View.GONE);
            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.VISIBLE);
            recyclerView.invalidate();
            secondaryRecyclerView.invalidate();
            // Returning here consumes the press, so the dispatcher below is not reached.
            return;
        }
        // Otherwise the press goes through the OnBackPressedDispatcher, which gives registered
        // callbacks the press before the default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivNext:

                // Next stops at the last image instead of wrapping: at index 9 of 10 it changes
                // nothing.
                if (currentIndex < imageResIds.size() - 1) {
                    currentIndex = currentIndex + 1;
                    screenView.setImageResource(imageResIds.get(currentIndex));
                    return;
                }

                return;
            case R.id.ivPrevious:

                // Previous likewise stops at index 0.
                if (currentIndex > 0) {
                    currentIndex = currentIndex - 1;
                    screenView.setImageResource(imageResIds.get(currentIndex));
                    return;
                }

                return;
            default:
                return;

        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_display);

        // Ten entries give valid indices 0 to 9.
        imageResIds = new ArrayList<Integer>();
        imageResIds.add(R.drawable.img1);
        imageResIds.add(R.drawable.img2);
        imageResIds.add(R.drawable.img3);
        imageResIds.add(R.drawable.img4);
        imageResIds.add(R.drawable.img5);
        imageResIds.add(R.drawable.img6);
        imageResIds.add(R.drawable.img7);
        imageResIds.add(R.drawable.img8);
        imageResIds.add(R.drawable.img9);
        imageResIds.add(R.drawable.img10);

        layout1 = findViewById(R.id.ll1);
        layout2 = findViewById(R.id.ll2);

        videoLayout1 = findViewById(R.id.llVideo1);
        videoLayout2 = findViewById(R.id.llVideo2);

        screenView = findViewById(R.id.ivScreen);
        lightView = findViewById(R.id.ivLightA);
        previousButton = findViewById(R.id.ivPrevious);
        nextButton = findViewById(R.id.ivNext);

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The extra defaults to 0; a value outside 0 to 9 makes the get below throw
        // IndexOutOfBoundsException.
        currentIndex = getIntent().getIntExtra("background", 0);
        screenView.setImageResource(imageResIds.get(currentIndex).intValue());

        lightView.setBackgroundResource(R.drawable.movie_light);
        // getBackground returns the drawable set just above, and the cast holds only if
        // movie_light is an animation-list drawable.
        lightAnimation = (AnimationDrawable) lightView.getBackground();

        recyclerView = findViewById(R.id.rvImage);
        // Both lists use one-column vertical grids over the same videoPaths, so a position in one
        // names the same video in the other.
        recyclerLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);

        secondaryRecyclerView = findViewById(R.id.rvImage1);
        secondaryLayoutManager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);

        secondaryRecyclerView.addOnScrollListener(new ScrollListener());
        // The first list ignores touches; it only follows the second one
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This list still scrolls through the smoothScrollBy and scrollToPosition calls
                // made on behalf of the second list.
                return true;
            }
        });
        secondaryRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // On every layout pass of the second list, the first list goes to item 0 while the
                // second's first fully visible item is 0, otherwise to the second's last visible
                // item; with items 4 to 8 visible and 5 the first fully visible, for example, it
                // scrolls to 8.
                if (secondaryLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    recyclerView.scrollToPosition(secondaryLayoutManager.findFirstCompletelyVisibleItemPosition());
                } else {
                    recyclerView.scrollToPosition(secondaryLayoutManager.findLastVisibleItemPosition());
                }
            }
        });
        // The same layout managers are set again in onPostExecute.
        recyclerView.setLayoutManager(recyclerLayoutManager);
        secondaryRecyclerView.setLayoutManager(secondaryLayoutManager);

        // The lists have no adapters until the task finishes.
        new VideoLoadTask().execute(new Void[0]);
    }

    /**
     * Carries no result: doInBackground fills the activity's videoPaths and onPostExecute, on the
     * main thread, builds the adapters over it.
     */
    public class VideoLoadTask extends AsyncTask<Void, Void, String> {

        @Override
        @SuppressLint("WrongConstant")
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(Void... paramArgs) {
            // A fresh list is assigned so every run starts empty.
            videoPaths = new ArrayList();
            String[] projection = new String[]{"_data", "_display_name", "duration", "bucket_display_name", "title", "resolution", "date_modified"};
            ContentResolver cr = getContentResolver();
            // Rows come sorted by title; only _data, the file path, is read from each.
            Cursor videocursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "title");
            // A null cursor or one with no rows leaves videoPaths empty and both adapters get an
            // empty list.
            if (videocursor != null && videocursor.moveToFirst()) {
                do {
                    String string = videocursor.getString(videocursor.getColumnIndexOrThrow("_data"));
                    // Paths that no longer exist on disk are skipped.
                    if (new File(string).exists()) {
                        File file = new File(string);
                        // Skip files that match none of the known video extensions
                        if (!UriHelper.pathContains(file, ".mp4")) {
                            if (!UriHelper.pathContains(file, ".mkv")) {
                                if (!UriHelper.pathContains(file, ".flv")) {
                                    if (!UriHelper.pathContains(file, ".vob")) {
                                        if (!UriHelper.pathContains(file, ".ogv")) {
                                            if (!UriHelper.pathContains(file, ".ogg")) {
                                                if (!UriHelper.pathContains(file, ".avi")) {
                                                    if (!UriHelper.pathContains(file, ".ts")) {
                                                        if (!UriHelper.pathContains(file, ".mts")) {
                                                            if (!UriHelper.pathContains(file, ".m2ts")) {
                                                                if (!UriHelper.pathContains(file, ".wmv")) {
                                                                    // In a do-while, continue jumps to the moveToNext
                                                                    // test, so the row is dropped and the loop goes on.
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached as soon as pathContains is true for one extension; the remaining
                        // checks are skipped.
                        videoPaths.add(string);
                    }
                } while (videocursor.moveToNext());
            }
            // Closed also when the query found no rows; a null cursor needs no closing.
            if (videocursor != null) {
                videocursor.close();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            FrameDisplayActivity.this.recyclerView.setVisibility(View.VISIBLE);
            // The two adapters differ only in the last argument, 0 here and 1 for the second list;
            // both receive this activity for their first two arguments.
            FrameDisplayActivity.this.adapter = new FileListAdapter( FrameDisplayActivity.this, FrameDisplayActivity.this, FrameDisplayActivity.this.videoPaths, 0);
            FrameDisplayActivity.this.recyclerView.setLayoutManager(FrameDisplayActivity.this.recyclerLayoutManager);
            FrameDisplayActivity.this.recyclerView.setAdapter(FrameDisplayActivity.this.adapter);
            secondaryRecyclerView.setVisibility(View.VISIBLE);
            secondaryAdapter = new FileListAdapter(FrameDisplayActivity.this, FrameDisplayActivity.this, videoPaths, 1);
            secondaryRecyclerView.setLayoutManager(secondaryLayoutManager);
            secondaryRecyclerView.setAdapter(secondaryAdapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause has its own try so a failure on the left player still lets the right one be
        // paused; exceptions are ignored.
        try {
            this.leftPlayer.player.pause();
        } catch (Exception e) {
        }
        try {
            this.rightPlayer.player.pause();
        } catch (Exception e2) {
        }
    }
}
