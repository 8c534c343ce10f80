// Stand-in for the VPN SDK's reader and writer of the start extras: json turns JSON into a class,
// readSessionConfig gives the session config of a start, write writes it.
package com.anchorfree.sdk;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.google.gson.Gson;

import app.sdk.internal.ConnectionConfig;

public class StartExtras {
    public final Json json = new Json();

    public SessionConfig readSessionConfig(Bundle extras) {
        return json.fromJson(extras.getString("key:transport:factories"), ConnectionConfig.class).getSessionConfig();
    }

    /** The start extras of a session: its session and client as the connection config. */
    public Bundle write(SessionConfig session, Credentials credentials, ClientInfo client, String sdkVersion, boolean update) {
        Bundle extras = new Bundle();
        extras.putString("key:transport:factories", new Gson().toJson(new ConnectionConfig(session, client)));
        return extras;
    }

    public static class Json {
        private final Gson gson = new Gson();

        public <T> T fromJson(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }
    }
}
