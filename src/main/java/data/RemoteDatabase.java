package data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The saved remotes, one row each in the table livetv: its id, the remote's name and the room it
 * was saved for.
 */
public class RemoteDatabase extends SQLiteOpenHelper {

    public RemoteDatabase(Context context) {
        // Version 1 of the file livetv.db; onCreate runs only while that file does not exist yet.
        super(context, "livetv.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only grow, so a deleted remote's id is never given out again.
        db.execSQL("CREATE TABLE livetv (tv_id INTEGER PRIMARY KEY AUTOINCREMENT, remote_name TEXT, category TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addRemote(String remoteName, String category) {
        ContentValues values = new ContentValues();
        values.put("remote_name", remoteName);
        values.put("category", category);
        // Each call adds a row, so the same name and room saved twice gives two remotes.
        getWritableDatabase().insert("livetv", null, values);
    }

    // Read fresh on each call, so a row renamed or deleted shows at once.
    public ArrayList<Remote> getRemotes() {
        ArrayList<Remote> remotes = new ArrayList<>();
        // Ordered by tv_id, which is the order the remotes were saved in.
        Cursor cursor = getReadableDatabase().query("livetv", null, null, null, null, null, "tv_id");
        while (cursor.moveToNext()) {
            Remote remote = new Remote();
            // The integer id is read as a String.
            remote.id = cursor.getString(cursor.getColumnIndexOrThrow("tv_id"));
            remote.remoteName = cursor.getString(cursor.getColumnIndexOrThrow("remote_name"));
            remote.name = remote.remoteName;
            remote.title = cursor.getString(cursor.getColumnIndexOrThrow("category"));
            remotes.add(remote);
        }
        cursor.close();
        return remotes;
    }

    public static class Remote {
        public String id;
        public String remoteName;
        // The same name under the spelling RemoteOptionsListener reads.
        public String name;
        public String title;
    }
}
