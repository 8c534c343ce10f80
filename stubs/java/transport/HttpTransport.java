// Stand-in for the VPN SDK's tracker transport over HTTP: POSTs the events as a JSON array to the
// URL its config gives; a 2xx answer marks them uploaded and saves the upload time.
package transport;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import app.ucr.service.UploadTimeStore;
import events.Event;
import events.EventStorage;
import logging.Logger;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpTransport implements Transport {
    public static final String KEY = "default";
    private static final Logger logger = new Logger("HttpTransport");

    private String tracker;
    private UploadTimeStore uploadTimeStore;
    private String url;
    private OkHttpClient client;

    @Override
    public String getKey() {
        return KEY;
    }

    @Override
    public void init(Context context, String tracker, UploadTimeStore uploadTimeStore, String url, OkHttpClient client) {
        this.tracker = tracker;
        this.uploadTimeStore = uploadTimeStore;
        this.url = url;
        this.client = client;
    }

    @Override
    public boolean upload(EventStorage storage, List<String> uploadedIds, List<Event> events) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(events));
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                logger.debug(null, "Upload of %d events answered %d", events.size(), response.code());
                return false;
            }
        } catch (IOException e) {
            logger.error(e, "Upload of %d events failed", events.size());
            return false;
        }
        for (Event event : events) {
            uploadedIds.add(event.id);
        }
        uploadTimeStore.saveUploadTime(tracker, System.currentTimeMillis());
        return true;
    }

    @Override
    public void reset(Context context) {
        // Nothing is kept between uploads.
    }
}
