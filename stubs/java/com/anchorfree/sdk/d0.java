// Stand-in for the VPN SDK's reader of the start extras: a turns JSON into a class, c gives the
// session config of a start.
package com.anchorfree.sdk;

import android.os.Bundle;

import com.google.gson.Gson;

import app.sdk.internal.ConnectionConfig;

public class d0 {
    public final a_3 a = new a_3();

    public SessionConfig c(Bundle extras) {
        return a.b(extras.getString("key:transport:factories"), ConnectionConfig.class).getSessionConfig();
    }

    public static class a_3 {
        private final Gson gson = new Gson();

        public <T> T b(String json, Class<T> type) {
            return gson.fromJson(json, type);
        }
    }
}
