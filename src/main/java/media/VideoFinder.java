package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import model.FolderItem;

/**
 * Reads the videos MediaStore knows and groups them into folders (MediaStore buckets).
 */
public class VideoFinder {
    public Context context;

    public VideoFinder(Context context) {
        this.context = context;
    }

    /**
     * One FolderItem per bucket that holds videos, in name order, with its video count and the
     * formatted total size of its videos.
     */
    public ArrayList<FolderItem> findVideoFolders() {
        String[] projection = {"bucket_id", "bucket_display_name", "_size"};
        // Sorted by folder name; the LinkedHashMaps keep that order in the result.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "bucket_display_name ASC");
        LinkedHashMap<String, FolderItem> folders = new LinkedHashMap<>();
        // Per bucket: the number of videos and their bytes.
        LinkedHashMap<String, long[]> totals = new LinkedHashMap<>();
        // A null cursor leaves both maps empty, so an empty list is returned.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(0);
                if (!folders.containsKey(bucketId)) {
                    FolderItem folder = new FolderItem();
                    folder.bucketId = bucketId;
                    // The folder's name is taken from its first row.
                    folder.name = cursor.getString(1);
                    folders.put(bucketId, folder);
                    totals.put(bucketId, new long[2]);
                }
                totals.get(bucketId)[0]++;
                // Adds this video's _size bytes to its folder's total.
                totals.get(bucketId)[1] += cursor.getLong(2);
            }
            cursor.close();
        }
        for (FolderItem folder : folders.values()) {
            folder.videoCount = String.valueOf(totals.get(folder.bucketId)[0]);
            folder.size = formatSize(String.valueOf(totals.get(folder.bucketId)[1]));
        }
        return new ArrayList<>(folders.values());
    }

    /**
     * Turns a byte count such as "1572864" into "1.5 MB".
     */
    public String formatSize(String size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = Long.parseLong(size);
        int unit = 0;
        // Stops at TB, so larger values stay in TB, as in "2,048 TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // At most one decimal, with grouping: 1023 gives "1,023 B" and 1536 gives "1.5 KB".
        return new DecimalFormat("#,##0.#").format(value) + " " + units[unit];
    }
}
