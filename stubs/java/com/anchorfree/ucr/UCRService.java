// Stand-in for the VPN SDK's tracker host service: a bind gets its one tracker (UcrService), which
// keeps settings and upload times in the "ucr" preferences and events in UCRContentProvider.
package com.anchorfree.ucr;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.anchorfree.sdk.PrefsStorage;

import java.util.concurrent.Executors;

import app.reflection.ClassFactory;
import app.ucr.service.PrefUploadTimeStore;
import app.ucr.service.UcrService;
import events.EventStorage;

public class UCRService extends Service {
    private UcrService tracker;

    @Override
    public synchronized IBinder onBind(Intent intent) {
        if (tracker == null) {
            PrefsStorage prefs = new PrefsStorage(getSharedPreferences("ucr", Context.MODE_PRIVATE));
            tracker = new UcrService(this, prefs, new EventStorage(this), new PrefUploadTimeStore(prefs), ClassFactory.INSTANCE,
                    Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor());
        }
        return tracker;
    }
}
