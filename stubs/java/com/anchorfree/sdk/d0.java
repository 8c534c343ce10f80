// Stand-in for the VPN SDK's reader and writer of the start extras: a turns JSON into a class, c
// gives the session config of a start, e writes it.
package com.anchorfree.sdk;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.google.gson.Gson;

import app.sdk.internal.ConnectionConfig;

public class d0 {
    public final a_3 a = new a_3();

    public SessionConfig c(Bundle extras) {
        return a.b(extras.getString("key:transport:factories"), ConnectionConfig.class).getSessionConfig();
    }

    /** The start extras of a session: its session and client as the connection config. */
    public Bundle e(SessionConfig session, Credentials credentials, ClientInfo client, String sdkVersion, boolean update) {
        Bundle extras = new Bundle();
        extras.putString("key:transport:factories", new Gson().toJson(new ConnectionConfig(session, client)));
        return extras;
    }

    public static class a_3 {
        private final Gson gson = new Gson();

        public <T> T b(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }
    }
}
