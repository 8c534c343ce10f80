package app.cast;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.vs.screencast.tvcasting.adplace.MyApplication;

/**
 * Error listener of the config request: logs the error, and the settings keep their defaults.
 */
public class AppInitListener implements Response.ErrorListener {
    /**
     * Nothing from the app is kept.
     */
    public AppInitListener(MyApplication app) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("AppInitListener", "config request failed", error);
    }
}
