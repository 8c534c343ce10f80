/*
 * Binder service that receives configure and track calls from clients and hands each one to the
 * I/O executor, so the binder call returns at once. Configure loads transport groups per tracker
 * into a shared map, and track dispatches and stores events. Upload and reset tasks walk the same
 * map, and every access to it in these tasks is synchronized on the map. Stored events are sent
 * later by UploadTask, which ConfigLoadTask schedules on the task executor.
 */
package app.ucr.service;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.anchorfree.sdk.KeyValueStorage;

import app.reflection.ClassFactory;
import events.DefaultEventListener;
import events.EventListener;
import events.EventStorage;
import ipc.UcrCallback;
import ipc.UcrRemoteService;
import logging.Logger;
import transport.Transport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class UcrService extends UcrRemoteService.Stub {

    public static final Logger log = new Logger("UCRService");

    public final Context context;
    /**
     * A plain HashMap, so every read and write locks on the map itself.
     */
    public final Map<String, TransportGroup> transports = new HashMap<>();
    public final com.google.gson.Gson json;
    public final ClassFactory factory;
    public final Executor ioExecutor;
    public final Executor taskExecutor;
    public final EventListener eventListener;
    public final KeyValueStorage prefs;
    public final UploadTimeStore uploadTimeStore;
    public final EventStorage storage;

    public UcrService(Context context,
                      KeyValueStorage settings,
                      EventStorage storage,
                      UploadTimeStore uploader,
                      ClassFactory factory,
                      Executor ioExecutor,
                      Executor taskExecutor) {
        this.context = context;
        this.prefs = settings;
        this.factory = factory;
        this.taskExecutor = taskExecutor;
        this.json = new com.google.gson.Gson();
        this.storage = storage;
        this.uploadTimeStore = uploader;
        this.ioExecutor = ioExecutor;
        // The default listener shares the upload time store and is called after every group's
        // listeners.
        eventListener = new DefaultEventListener(this.uploadTimeStore);
    }

    @Override
    public void track(String token, Bundle extras, String sessionId, String appPackage, int pid, UcrCallback callback)
            throws RemoteException {
        // The task takes token as its tracker and appPackage as its token.
        ioExecutor.execute(new SettingsDispatchTask(this, extras, callback, token, sessionId, appPackage));
    }

    @Override
    public void configure(String token, String json) {
        // The JSON comes first in the task's constructor and the token second; the token names the
        // tracker group.
        ioExecutor.execute(new ConfigLoadTask(this, json, token));
    }

    public static class TransportGroup {
        public final List<EventListener> listeners;
        public final List<Transport> uploaders;
        public final String tracker;

        public TransportGroup(String tracker, UcrConfig config, List<Transport> uploaders, List<EventListener> listeners) {
            this.tracker = tracker;
            this.uploaders = uploaders;
            this.listeners = listeners;
        }
    }
}
