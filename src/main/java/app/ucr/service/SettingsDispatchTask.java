/*
 * Handles one tracked event in the service. It copies the event extras, adds each stored global
 * setting as a string entry, and passes the result to the listeners of every transport group and
 * then to the service's default listener. It then returns the result to the caller's callback and
 * finally queues it for storage. All listeners and the callback receive the same Bundle instance,
 * so a change made by one listener is visible to the ones after it.
 */
package app.ucr.service;

import android.os.Bundle;
import android.os.RemoteException;

import events.EventListener;
import events.EventStorage;
import ipc.UcrCallback;
import transport.Settings;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SettingsDispatchTask implements Runnable {
    public final UcrCallback callback;
    public final Bundle extras;
    public final UcrService service;
    public final String sessionId;
    public final String token;
    public final String tracker;

    public SettingsDispatchTask(UcrService ucrService, Bundle bundle, UcrCallback aVar, String str, String str2, String str3) {
        this.service = ucrService;
        this.extras = bundle;
        this.callback = aVar;
        this.tracker = str;
        this.sessionId = str2;
        this.token = str3;
    }

    @Override
    public final void run() {
        UcrService ucrService = this.service;
        Bundle bundle = this.extras;
        UcrCallback aVar = this.callback;
        String str = this.tracker;
        String str2 = this.sessionId;
        String str3 = this.token;
        Objects.requireNonNull(ucrService);

        // 把 extras 复制到一个新的 Bundle 中，此处通过 copy 实现
        Bundle bundle2 = new Bundle(bundle);

        // 准备合并的设置，所有设置都以 HashMap 表示，包括一个包含全局设置的对象
        Settings.Global globalSettings = new com.google.gson.Gson().fromJson(ucrService.prefs.getString("ucr:settings:global", ""), Settings.Global.class);
        HashMap<String, String> hashMap = new HashMap<>();

        if (globalSettings != null) {
            Map<String, String> configSettings = globalSettings.getValues();

            if (configSettings != null) {
                hashMap.putAll(configSettings);
            }
        }

        // Global settings are written over the event's own extras. For example, an extra b=1 with
        // a stored setting b=2 dispatches b=2.
        for (String key : hashMap.keySet()) {
            bundle2.putString(key, hashMap.get(key));
        }

        HashMap<String, UcrService.TransportGroup> groups;
        synchronized (ucrService.transports) {
            // The map is copied under its lock, so the listeners run without holding it.
            groups = new HashMap<>(ucrService.transports);
        }

        for (String key : groups.keySet()) {
            UcrService.TransportGroup transportGroup = groups.get(key);

            if (transportGroup != null) {
                for (EventListener listener : transportGroup.listeners) {
                    listener.onEvent(ucrService.context, bundle2);
                }
            }
        }

        ucrService.eventListener.onEvent(ucrService.context, bundle2);

        try {
            // A failed callback delivery is only logged, and the event is still stored below.
            aVar.onResult(bundle2);
        } catch (RemoteException e) {
            UcrService.log.warn(e);
        }

        EventStorage storage = ucrService.storage;
        Objects.requireNonNull(storage);
        // Storage runs on the storage's own executor and receives the tracker, session id and
        // token from the track call.
        storage.executor.execute(storage.new StoreTask(bundle2, str, str2, str3));
    }
}
