/*
 * Applies a client configuration inside the service. It parses the JSON, merges its settings into
 * the global settings stored in preferences, builds listener and upload transport instances for
 * the tracker, and then schedules an upload pass. A tracker's group is only created when none
 * exists yet, so a second configure call for the same tracker updates the stored settings but
 * keeps the first listeners and transports. The shared transport map is read and written under a
 * lock on the map itself, the same lock the other service tasks use.
 */
package app.ucr.service;

import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.sdk.PrefsStorage;
import com.anchorfree.toolkit.clz.ClassSpec;

import creation.ClassCreationException;
import events.EventListener;
import app.http.ClientBuilderSetup;
import transport.Settings;
import transport.Transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class ConfigLoadTask implements Runnable {
    public final UcrService service;
    /**
     * Holds the configuration JSON text, not a key: UcrService.configure passes its json argument
     * here.
     */
    public final String configKey;
    /**
     * Holds the token passed to configure; it keys the transport group and is handed to each
     * transport's init.
     */
    public final String tracker;

    public ConfigLoadTask(UcrService ucrService, String str, String str2) {
        this.service = ucrService;
        this.configKey = str;
        this.tracker = str2;
    }

    @Override
    public final void run() {
        UcrService ucrService = this.service;
        String str = this.configKey;
        String str2 = this.tracker;
        // A malformed config throws here, before any settings are stored or transports built.
        UcrConfig config = ucrService.json.fromJson(str, UcrConfig.class);

        KeyValueStorage prefs = ucrService.prefs;
        Map<String, String> configSettings = config.settings;

        try {
            // An empty or missing stored value parses to null with Gson, which is handled just
            // below.
            Settings.Global globalSettings = new com.google.gson.Gson().fromJson(prefs.getString("ucr:settings:global", ""), Settings.Global.class);

            if (globalSettings == null) {
                globalSettings = new Settings.Global(new HashMap<>());
            }

            // Config values overwrite stored ones per key, and stored keys absent from the config
            // are kept. Example: stored {a:1, b:2} plus config {b:3} saves {a:1, b:3}.
            // A config without settings leaves the stored ones as they are.
            if (configSettings != null) {
                globalSettings.getValues().putAll(configSettings);
            }

            KeyValueStorage.Editor editor = prefs.edit();
            String json = new com.google.gson.Gson().toJson(globalSettings);
            PrefsStorage.PrefsEditor prefsEditor = (PrefsStorage.PrefsEditor) editor;
            prefsEditor.putString("ucr:settings:global", json);
            prefsEditor.commit();
        } catch (Throwable e) {
            // Unreadable stored settings give way to the config's own.
            UcrService.log.error(e, "");
            KeyValueStorage.Editor editor = prefs.edit();
            String json = new com.google.gson.Gson().toJson(new Settings.Global(configSettings != null ? configSettings : new HashMap<>()));
            PrefsStorage.PrefsEditor prefsEditor = (PrefsStorage.PrefsEditor) editor;
            prefsEditor.putString("ucr:settings:global", json);
            prefsEditor.commit();
        }

        UcrService.TransportGroup existing;
        synchronized (ucrService.transports) {
            existing = ucrService.transports.get(str2);
        }

        if (existing == null) {
            ArrayList<Transport> uploaders = new ArrayList<>();
            ArrayList<EventListener> listeners = new ArrayList<>();

            // Each listener is created on its own, so a failing spec is logged and skipped and the
            // others still register.
            for (ClassSpec classSpec : config.listenerSpecs) {
                try {
                    listeners.add((EventListener) ucrService.factory.create(classSpec));
                } catch (Throwable th) {
                    UcrService.log.error(th, "");
                }
            }

            // Only class creation failures are caught per spec; any other exception from the
            // client setup or init ends run before the group is stored.
            for (ClassSpec classSpec2 : config.transportSpecs) {
                try {
                    Transport transport = (Transport) ucrService.factory.create(classSpec2);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    ClientBuilderSetup.apply(builder);
                    // The transport's own key selects its URL, and a key with no entry gives null.
                    String url = config.transportUrls.get(transport.getKey());
                    // Each transport gets its own OkHttpClient, built after ClientBuilderSetup has
                    // adjusted the builder.
                    transport.init(ucrService.context, str2, ucrService.uploadTimeStore, url, builder.build());
                    uploaders.add(transport);
                } catch (ClassCreationException e) {
                    UcrService.log.error(e, "");
                }
            }

            // The group is stored only after every spec is processed, so other tasks never see a
            // half-filled list.
            UcrService.TransportGroup transportGroup = new UcrService.TransportGroup(str2, config, uploaders, listeners);
            synchronized (ucrService.transports) {
                ucrService.transports.put(str2, transportGroup);
            }
        }

        // An upload pass is scheduled even when the group already existed, so each configure call
        // triggers one attempt at sending stored events.
        ucrService.taskExecutor.execute(new UploadTask(ucrService, 0));
    }
}
