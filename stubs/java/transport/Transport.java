// Stand-in for the VPN SDK's tracker transport: uploads the events filed under its key.
package transport;

import android.content.Context;

import java.util.List;

import app.ucr.service.UploadTimeStore;
import events.Event;
import events.EventStorage;
import okhttp3.OkHttpClient;

public interface Transport {
    String getKey();

    void init(Context context, String tracker, UploadTimeStore uploadTimeStore, String url, OkHttpClient client);

    /** Uploads the events; on success adds the ids of those uploaded and returns true. */
    boolean upload(EventStorage storage, List<String> uploadedIds, List<Event> events);

    void reset(Context context);
}
