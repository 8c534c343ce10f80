package com.vs.screencast.tvcasting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import standin.MediaStoreProvider;

/**
 * The media screens over the media store stand-in (stubs/server), which serves the files of a folder.
 * No ads on these paths (the ad types keep their default, ""): every tap navigates directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaScreensTest {
    /**
     * A fresh folder for each test, removed after it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept to compare against the player's data source.
     */
    File alpha, beta, gamma;

    @Before
    public void setUp() throws Exception {
        // AsyncTasks run at once on the calling thread, so their results are on screen after the
        // looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every source gets a duration of 125000 ms and no preparation delay, so a started player
        // plays without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        // Movies holds 1048576 + 524288 bytes, which the folder row shows as 1.5 MB; Recordings
        // holds one video, Pictures two images, Screens one.
        alpha = media("Movies", "Alpha.mp4", 1048576L, 125000);
        beta = media("Movies", "Beta.mp4", 524288L, 3725000);
        gamma = media("Recordings", "Gamma.mp4", 2048L, 1000);
        media("Pictures", "p1.jpg", 10L, 0);
        media("Pictures", "p2.jpg", 10L, 0);
        media("Screens", "s1.png", 10L, 0);
        // Set before the provider is registered, so its queries read this test's folder.
        MediaStoreProvider.folder = tmp.getRoot();
        // The list is static and would keep the previous test's cursors; clearing it makes
        // assertCursorsClosed judge this test alone.
        RecordingMediaStore.cursors.clear();
        Robolectric.setupContentProvider(RecordingMediaStore.class, MediaStore.AUTHORITY);
    }

    /** The media store stand-in, keeping each cursor it hands out. */
    public static class RecordingMediaStore extends MediaStoreProvider {
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Each cursor is kept as handed out, so a screen that forgets to close one fails
            // assertCursorsClosed.
            Cursor cursor = super.query(uri, projection, selection, args, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    static void assertCursorsClosed() {
        // An empty list fails, so a screen that queried nothing cannot pass by having nothing to
        // close.
        assertFalse(RecordingMediaStore.cursors.isEmpty());
        assertTrue(RecordingMediaStore.cursors.stream().allMatch(Cursor::isClosed));
    }

    /** A file of that size in tmp/folder; a video starts with a movie header (moov, mvhd) of that duration in ms. */
    File media(String folder, String name, long size, int millis) throws Exception {
        File file = new File(tmp.getRoot(), folder + "/" + name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Images get millis 0 and so no header, only zero bytes. The moov box is 36 bytes: its
            // 8-byte header plus a 28-byte mvhd (8 header, 4 version and flags, 8 times, 4 time
            // scale, 4 duration). A time scale of 1000 makes the duration field count
            // milliseconds.
            if (millis > 0) {
                out.writeInt(36);
                out.writeBytes("moov");
                out.writeInt(28);
                out.writeBytes("mvhd");
                out.writeInt(0); // version 0, flags
                out.writeLong(0); // creation and modification times
                out.writeInt(1000); // time scale
                out.writeInt(millis);
            }
            // Pads the file with zeros up to the size; the header's 36 bytes stay at the start.
            out.setLength(size);
        }
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView binds rows only when laid out; a 1080 by 4000 px pass gives room for every
     * row these tests read.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    static View row(RecyclerView list, int position) {
        layout(list);
        // The holder exists only for a row that fits the layout; one that does not gives a
        // NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    VideoListActivity openMoviesFolder() {
        AllMediaActivity media = Robolectric.buildActivity(AllMediaActivity.class).setup().get();
        media.findViewById(R.id.video).performClick();
        Intent opened = shadowOf(media).getNextStartedActivity();
        assertEquals(VideoFolderActivity.class.getName(), opened.getComponent().getClassName());
        VideoFolderActivity folders = Robolectric.buildActivity(VideoFolderActivity.class, opened).setup().get();
        idle();
        RecyclerView list = folders.findViewById(R.id.rvFolderList);
        // Two video folders, Movies then Recordings; Pictures and Screens hold no videos.
        assertEquals(2, list.getAdapter().getItemCount());
        View movies = row(list, 0);
        assertEquals("Movies", text(movies, R.id.tvName));
        assertEquals("2 Videos", text(movies, R.id.tvCount));
        // 1048576 + 524288 = 1572864 bytes, or 1.5 MB.
        assertEquals("1.5 MB", text(movies, R.id.tvSize));
        assertEquals("1 Video", text(row(list, 1), R.id.tvCount));
        movies.performClick();
        Intent intent = shadowOf(folders).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), intent.getComponent().getClassName());
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        idle();
        return videos;
    }

    @Test
    public void foldersListAndOpenAFoldersVideos() {
        VideoListActivity videos = openMoviesFolder();
        RecyclerView list = videos.findViewById(R.id.rvFolderList);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Alpha", text(first, R.id.tvName));
        // 125000 ms is 125 s, shown as 02:05; Beta's 3725000 ms is 1 h 2 min 5 s, shown with hours
        // as 01:02:05.
        assertEquals("02:05", text(first, R.id.tvDuration));
        assertEquals("1 MB", text(first, R.id.tvSize));
        View second = row(list, 1);
        assertEquals("Beta", text(second, R.id.tvName));
        assertEquals("01:02:05", text(second, R.id.tvDuration));
        assertEquals(View.GONE, videos.findViewById(R.id.txtNoData).getVisibility());
        // Both the folder screen's queries and the list's must have closed their cursors.
        assertCursorsClosed();
    }

    @Test
    public void aVideoOpensInThePlayerAndNextPreviousMove() {
        VideoListActivity videos = openMoviesFolder();
        row(videos.findViewById(R.id.rvFolderList), 0).performClick();
        Intent intent = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The position extra is the tapped row's index in the folder's list.
        assertEquals(0, intent.getIntExtra("position", -1));

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        idle();
        // The player must be given the file's Uri, so its data source equals the one DataSource
        // builds from that Uri.
        assertEquals(source(alpha), shadowOf(player.player.mediaPlayer).getDataSource());
        assertTrue(player.player.mediaPlayer.isPlaying());

        player.findViewById(R.id.ivNext).performClick();
        idle();
        assertEquals(source(beta), shadowOf(player.player.mediaPlayer).getDataSource());
        assertTrue(player.player.mediaPlayer.isPlaying());
        // The last video stays when next is pressed again.
        player.findViewById(R.id.ivNext).performClick();
        // Beta is at position 1, the last; a further next keeps it there.
        assertEquals(1, player.position);
        player.findViewById(R.id.ivPrevious).performClick();
        idle();
        assertEquals(source(alpha), shadowOf(player.player.mediaPlayer).getDataSource());
    }

    static DataSource source(File file) {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
    }

    @Test
    public void imageFoldersOpenAFolderAndItsImages() {
        AllMediaActivity media = Robolectric.buildActivity(AllMediaActivity.class).setup().get();
        media.findViewById(R.id.image).performClick();
        Intent opened = shadowOf(media).getNextStartedActivity();
        assertEquals(ImageFolderActivity.class.getName(), opened.getComponent().getClassName());
        ImageFolderActivity activity = Robolectric.buildActivity(ImageFolderActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvImageFolders);
        // Pictures and Screens are the two image folders; Pictures comes first with its two files.
        assertEquals(2, list.getAdapter().getItemCount());
        View pictures = row(list, 0);
        assertEquals("Pictures", text(pictures, R.id.folderName));
        assertEquals("2 Media", text(pictures, R.id.folderSize));

        // Tapping a folder reuses the same list for that folder's images instead of starting a
        // screen, and the title shows the folder's name.
        pictures.performClick();
        assertEquals("Pictures", ((TextView) activity.findViewById(R.id.folderTitle)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, 1).findViewById(R.id.ivImage).performClick();
        idle();
        // The tapped image opens a fragment whose pager starts at that image's index, 1.
        assertNotNull(activity.imageFragment);
        assertEquals(1, activity.imageFragment.viewPager.getCurrentItem());
        // The pager shows its pages: each one is an image view in the pager.
        layout(activity.imageFragment.viewPager);
        assertEquals(2, activity.imageFragment.viewPager.getChildCount());
        assertTrue(activity.imageFragment.items.get(1).selected);

        // Back unwinds a step at a time: the first closes the image and hides its container, the
        // second returns from the images to the folders, and only the third finishes the screen.
        activity.onBackPressed();
        idle();
        assertNull(activity.imageFragment);
        assertEquals(View.GONE, activity.findViewById(R.id.imageContainer).getVisibility());
        activity.onBackPressed();
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOpenImageLeavesWhenTheScreenIsRecreated() {
        ActivityController<ImageFolderActivity> controller = Robolectric.buildActivity(ImageFolderActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rvImageFolders);
        row(list, 0).performClick();
        row(list, 1).findViewById(R.id.ivImage).performClick();
        idle();

        // Recreation drops the open image: no fragment sits in the container afterwards and the
        // list shows the two folders again.
        controller.recreate();
        idle();

        assertNull(controller.get().getSupportFragmentManager().findFragmentById(R.id.imageContainer));
        assertEquals(2, ((RecyclerView) controller.get().findViewById(R.id.rvImageFolders)).getAdapter().getItemCount());
    }

    @Test
    public void aFrameOpensThePreviewAndATapPlays() {
        FrameListActivity frames = Robolectric.buildActivity(FrameListActivity.class).setup().get();
        RecyclerView list = frames.findViewById(R.id.rvFrames);
        // Ten frames. The tapped row's position, 3, is passed on as the background extra and shows
        // as img4; next moves to img5.
        assertEquals(10, list.getAdapter().getItemCount());
        row(list, 3).findViewById(R.id.ivScreen).performClick();
        Intent intent = shadowOf(frames).getNextStartedActivity();
        assertEquals(FrameDisplayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("background", -1));

        // Not made visible: the screen scrolls its mirrored list on every layout pass, which asks
        // for the next pass, so the looper would never be idle. The lists are laid out by hand.
        FrameDisplayActivity display = Robolectric.buildActivity(FrameDisplayActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        idle();
        ImageView screen = display.findViewById(R.id.ivScreen);
        assertEquals(R.drawable.img4, shadowOf(screen.getDrawable()).getCreatedFromResId());
        // The display screen's queries, like the list's, must have closed their cursors.
        assertCursorsClosed();
        display.findViewById(R.id.ivNext).performClick();
        assertEquals(R.drawable.img5, shadowOf(screen.getDrawable()).getCreatedFromResId());

        RecyclerView phoneList = display.findViewById(R.id.rvImage1);
        assertEquals(3, phoneList.getAdapter().getItemCount());
        // Tapping the first phone card shows the video row in place of ll2, starts both players
        // and runs the light animation.
        row(phoneList, 0).findViewById(R.id.card_view).performClick();
        idle();
        assertEquals(View.VISIBLE, display.findViewById(R.id.llVideo1).getVisibility());
        assertEquals(View.GONE, display.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.VISIBLE, display.findViewById(R.id.ivLightA).getVisibility());
        assertTrue(display.leftPlayer.player.mediaPlayer.isPlaying());
        assertTrue(display.rightPlayer.player.mediaPlayer.isPlaying());
        assertTrue(display.lightAnimation.isRunning());

        // Back undoes the playing state: ll2 shows again, the light is hidden and its animation
        // stopped.
        display.onBackPressed();
        assertEquals(View.VISIBLE, display.findViewById(R.id.ll2).getVisibility());
        assertEquals(View.GONE, display.findViewById(R.id.ivLightA).getVisibility());
        assertFalse(display.lightAnimation.isRunning());
    }
}
