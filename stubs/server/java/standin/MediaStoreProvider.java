// Stands in for the media store (MediaStore's provider): its video and image tables, built from the files under one folder.
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Each sub-folder of {@link #folder} is a bucket; each of its files whose type the query's table
 * holds (video or image) is a row, with the columns the app asks for computed from the file. The
 * start registers it under MediaStore's authority with -Dmedia=DIR as the folder.
 */
public class MediaStoreProvider extends ContentProvider {
    public static File folder;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String type = uri.getPathSegments().contains("video") ? "video/" : "image/";
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] buckets = folder == null ? null : folder.listFiles(File::isDirectory);
        if (buckets == null) {
            return cursor;
        }
        // Rows come in bucket and file path order and sortOrder is ignored, unlike MediaStore,
        // which sorts by it.
        Arrays.sort(buckets);
        int id = 0;
        for (File bucket : buckets) {
            File[] files = bucket.listFiles(File::isFile);
            Arrays.sort(files);
            String bucketId = String.valueOf(bucket.getPath().toLowerCase().hashCode());
            for (File file : files) {
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                id++;
                // The one selection the screens use is "bucket_id =?".
                if (mime == null || !mime.startsWith(type) || (selection != null && !bucketId.equals(args[0]))) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("_id", id);
                row.put("_data", file.getPath());
                row.put("_display_name", file.getName());
                row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
                row.put("bucket_id", bucketId);
                row.put("bucket_display_name", bucket.getName());
                row.put("_size", file.length());
                row.put("date_modified", file.lastModified() / 1000);
                if (type.equals("video/")) {
                    row.put("duration", duration(file));
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    /**
     * The length in milliseconds, as text, from an MP4/3GP file's movie header (moov, then mvhd:
     * its duration over its time scale); null for a file without one.
     */
    static String duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long end = in.length();
            long position = 0;
            boolean inMovie = false;
            while (position + 8 <= end) {
                in.seek(position);
                long size = in.readInt() & 0xFFFFFFFFL;
                int box = in.readInt();
                int header = 8;
                if (size == 1) {
                    size = in.readLong();
                    header = 16;
                } else if (size == 0) {
                    size = end - position;
                }
                if (size < header) {
                    return null;
                }
                if (box == 0x6D6F6F76) { // moov: walk its boxes
                    end = Math.min(end, position + size);
                    position += header;
                    inMovie = true;
                } else if (inMovie && box == 0x6D766864) { // mvhd
                    boolean version1 = in.readByte() == 1;
                    in.skipBytes(version1 ? 3 + 16 : 3 + 8);
                    long timeScale = in.readInt() & 0xFFFFFFFFL;
                    long duration = version1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    return timeScale == 0 ? null : String.valueOf(duration * 1000 / timeScale);
                } else {
                    position += size;
                }
            }
        } catch (IOException e) {
            // unreadable or cut short: no duration
        }
        return null;
    }

    /**
     * This gives null, where MediaStore names a type.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Nothing is stored: insert gives null, and delete and update change no rows, unlike
     * MediaStore, which writes them.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
