// Stand-in for the VPN SDK's store of its own settings (the extra config and the last start):
// storage the key-value storage, gson the JSON converter, b the executor its loaders run on, c
// the app's manifest meta-data.
package com.anchorfree.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.sdk.internal.SessionConfigLoader;
import bolts.Task;

public class i0_2 {
    public final Executor b = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sdk-config");
        thread.setDaemon(true);
        return thread;
    });
    public final MetaData c;
    public final KeyValueStorage storage;
    public final Gson gson = new Gson();

    public i0_2(Context context) {
        this.c = new MetaData(context);
        this.storage = new PrefsStorage(context.getSharedPreferences("sdk:config", Context.MODE_PRIVATE));
    }

    /** The session config of the last start. */
    public Task<SessionConfig> b() {
        return Task.call(new SessionConfigLoader(this), b);
    }

    /** Called once the transports list is saved; it is read from storage on each use, so nothing is kept to refresh. */
    public void d() {
    }

    /** Stores when the network last blocked the connection. */
    public void e(long time) {
        PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) storage.edit();
        editor.putLong("sdk:config:extra:cnl-blocked-ts", time);
        editor.commit();
    }

    /** The app's manifest meta-data. */
    public static class MetaData {
        public final Context context;

        public MetaData(Context context) {
            this.context = context;
        }

        /** The meta-data string under key, or null. */
        public String b(String key) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                return metaData == null ? null : metaData.getString(key);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
