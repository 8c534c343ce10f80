// Stand-in for the VPN SDK's event storage: rows of UCRContentProvider (tracker, transport key,
// name, parameters as JSON), written on its own thread.
package events;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import com.anchorfree.ucr.UCRContentProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import logging.Logger;

public class EventStorage {
    public static final Logger logger = new Logger("EventStorage");

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public EventStorage(Context context) {
        this.context = context;
    }

    /** The rows' events by transport key. */
    public Map<String, List<Event>> readEvents(Cursor cursor) {
        Map<String, List<Event>> events = new HashMap<>();
        while (cursor.moveToNext()) {
            Map<String, String> params = new Gson().fromJson(cursor.getString(cursor.getColumnIndexOrThrow("params")),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            Event event = new Event(cursor.getString(cursor.getColumnIndexOrThrow("_id")), cursor.getString(cursor.getColumnIndexOrThrow("name")), params);
            events.computeIfAbsent(cursor.getString(cursor.getColumnIndexOrThrow("key")), key -> new ArrayList<>()).add(event);
        }
        return events;
    }

    /** Stores one event for the tracker, under the transport key. */
    public class StoreTask implements Runnable {
        public final Bundle params;
        public final String name;
        public final String tracker;
        public final String key;

        public StoreTask(Bundle params, String name, String tracker, String key) {
            this.params = params;
            this.name = name;
            this.tracker = tracker;
            this.key = key;
        }

        @Override
        public void run() {
            Map<String, String> values = new HashMap<>();
            for (String param : params.keySet()) {
                values.put(param, String.valueOf(params.get(param)));
            }
            ContentValues row = new ContentValues();
            row.put("_tracker", tracker);
            row.put("key", key);
            row.put("name", name);
            row.put("params", new Gson().toJson(values));
            context.getContentResolver().insert(UCRContentProvider.getContentUri(context), row);
        }
    }
}
