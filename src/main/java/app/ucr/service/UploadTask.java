/*
 * A Runnable with two unrelated jobs, chosen by kind. Kind 0 sends stored events for every tracker
 * through that tracker's transports, and any other kind cancels a pending credentials load. For
 * uploads, events are read per tracker from the content provider, grouped by transport key and
 * handed to the matching transport. The rows that transport reports as sent are deleted only when
 * its upload returns true.
 */
package app.ucr.service;

import bolts.TaskCompletionSource;
import android.database.Cursor;
import android.net.Uri;

import com.anchorfree.ucr.UCRContentProvider;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;

import events.Event;
import events.EventStorage;
import transport.Transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class UploadTask implements Runnable {
    public final int kind;
    /**
     * A UcrService for kind 0, otherwise a TaskCompletionSource; a mismatched type throws a
     * ClassCastException in run.
     */
    public final Object target;

    public UploadTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind 0 uploads the stored events, any other kind cancels loading credentials
        switch (this.kind) {
            case 0:
                performUpload((UcrService) target);
                return;
            default:
                TaskCompletionSource source = (TaskCompletionSource) target;
                CredentialsContentProvider.logger.debug(null, "Cancelled loading credentials");
                // trySetCancelled leaves a source that has already completed unchanged.
                source.trySetCancelled();
                return;
        }
    }

    private void performUpload(UcrService ucrService) {
        Objects.requireNonNull(ucrService);
        UcrService.log.debug(null, "performUpload");
        HashMap<String, UcrService.TransportGroup> groups;
        synchronized (ucrService.transports) {
            // Copying under the lock lets the queries and uploads run without blocking configure
            // or dispatch.
            groups = new HashMap<>(ucrService.transports);
        }
        for (String tracker : groups.keySet()) {
            UcrService.TransportGroup transportGroup = groups.get(tracker);
            if (transportGroup != null) {
                EventStorage storage = ucrService.storage;
                Objects.requireNonNull(storage);
                Cursor cursor = null;
                Map<String, List<Event>> events;
                try {
                    cursor = storage.context.getContentResolver()
                            .query(UCRContentProvider.getContentUri(storage.context), null, "_tracker=?",
                                    new String[]{tracker}, null);
                    events = storage.readEvents(cursor);
                } catch (Throwable th) {
                    EventStorage.logger.error(th, "");
                    // A failed query or read gives an empty map, so that tracker uploads nothing
                    // in this pass and its rows stay stored.
                    events = Collections.emptyMap();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                ArrayList<Transport> uploaders;
                synchronized (transportGroup.uploaders) {
                    uploaders = new ArrayList<>(transportGroup.uploaders);
                }
                for (Transport transport : uploaders) {
                    // Events are matched to transports by key. If events are stored under keys a
                    // and b but the group only has a transport with key a, the b events stay in
                    // storage.
                    List<Event> transportEvents = events.get(transport.getKey());
                    if (transportEvents != null && transportEvents.size() > 0) {
                        ArrayList<String> arrayList2 = new ArrayList<>();
                        UcrService.log.debug(null, "Transport upload: " + transportGroup.tracker);
                        // The transport fills arrayList2 with ids, and each id is appended to the
                        // provider URI to delete one row. When upload returns false, nothing is
                        // deleted and the events remain for a later pass.
                        if (transport.upload(ucrService.storage, arrayList2, transportEvents)) {
                            for (String parse : arrayList2) {
                                EventStorage storage2 = ucrService.storage;
                                storage2.context.getContentResolver()
                                        .delete(Uri.withAppendedPath(UCRContentProvider.getContentUri(storage2.context), parse),
                                                null, null);
                            }
                        }
                    }
                }
            }
        }
    }
}
