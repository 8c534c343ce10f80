// Stand-in for the VPN SDK's tracker event store (content://<package>.ucr/events): one SQLite
// table of events; a row is deleted through the events address with its id appended.
package com.anchorfree.ucr;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Every operation ignores the URI's path except delete, which removes only the row whose _id is
 * the URI's last segment and ignores the selection; update changes nothing and returns 0.
 */
public class UCRContentProvider extends ContentProvider {
    private SQLiteOpenHelper database;

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".ucr/events");
    }

    @Override
    public boolean onCreate() {
        database = new SQLiteOpenHelper(getContext(), "ucr.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, _tracker TEXT, key TEXT, name TEXT, params TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.getReadableDatabase().query("events", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, database.getWritableDatabase().insert("events", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().delete("events", "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
