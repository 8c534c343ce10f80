package com.vs.screencast.tvcasting.adplace;

import android.util.Log;

import app.cast.AppConfig;
import app.cast.ServerConfig;

import com.android.volley.Response;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills AppConfig from the config server's answer: each key names an AppConfig field, and
 * gridAppList/horizontalAppList hold the promoted apps.
 */
public class ApplicationJsonListener implements Response.Listener<JSONObject> {
    public final MyApplication application;

    public ApplicationJsonListener(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // Keys the answer leaves out keep their defaults.
            for (Field field : AppConfig.class.getFields()) {
                String key = field.getName();
                if (response.has(key)) {
                    field.set(null, field.getType() == int.class ? (Object) response.getInt(key) : response.getString(key));
                }
            }
            readApps(response.getJSONArray("gridAppList"), MyApplication.gridAppList);
            readApps(response.getJSONArray("horizontalAppList"), MyApplication.horizontalAppList);
        } catch (JSONException | IllegalAccessException e) {
            Log.e("ApplicationJsonListener", "bad config", e);
        }
    }

    /**
     * host is the app's name, carrierId its package and label its logo URL.
     */
    public static void readApps(JSONArray apps, ArrayList<ServerConfig> list) throws JSONException {
        list.clear();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            list.add(new ServerConfig(null, app.getString("host"), app.getString("carrierId"), app.getString("label"), null));
        }
    }
}
