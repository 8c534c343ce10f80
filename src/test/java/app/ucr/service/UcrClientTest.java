/*
 * Runs UcrClient against a real UCRService in the same process, with uploads going to
 * StandInServer's events endpoint. The first test stores one event while the server answers 500,
 * then creates AFVpnService again to make new clients. It watches the stored rows, which are kept
 * after a failed upload and removed after a 200. The second test seeds global settings in the ucr
 * preferences and checks that a client's config overrides them in both the stored settings and the
 * tracked event.
 */
package app.ucr.service;

import static android.content.Context.MODE_PRIVATE;
import static android.os.Looper.getMainLooper;
import static com.vs.screencast.tvcasting.adplace.AppConfigFetchTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import com.anchorfree.ucr.UCRContentProvider;
import com.anchorfree.ucr.UCRService;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.sdk.internal.FireshieldProfile;
import standin.StandInServer;
import standin.UcrEventsServer;
import transport.HttpTransport;
import transport.Settings;

/**
 * The tracker client (UcrClient) with its host service bound: a new client's config makes the
 * host upload the stored events to the stand-in server and merges the config's settings into the
 * global ones that every event takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UcrClientTest {

    private Application app;

    /**
     * One server serves every test in the class and is stopped after the last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void bindTrackerHost() {
        app = RuntimeEnvironment.getApplication();
        // Binding to UCRService now returns the binder of a service created here, so clients reach
        // a host in this process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UCRService.class),
                Robolectric.buildService(UCRService.class).create().get().onBind(new Intent()));
    }

    @Test
    public void newClientUploadsTheStoredEventsAndKeepsThemOnAnError() throws Exception {
        UcrEventsServer.status = 500;
        // Creating AFVpnService is what puts a client for the app's package into
        // UcrClient.clients, which the lookup below relies on; the looper is idled first so that
        // setup has run.
        Robolectric.buildService(AFVpnService.class).create();
        shadowOf(getMainLooper()).idle();
        track(UcrClient.clients.get(app.getPackageName()), new Bundle());
        idleUntil(() -> rows() == 1);
        // The upload count is taken after the event is stored, so the wait below ends only on an
        // upload made for the next new client.
        int uploads = UcrEventsServer.UPLOADS.get();

        Robolectric.buildService(AFVpnService.class).create();
        idleUntil(() -> UcrEventsServer.UPLOADS.get() > uploads);
        // The server answered 500, so the stored event is still there.
        assertEquals(1, rows());

        UcrEventsServer.status = 200;
        Robolectric.buildService(AFVpnService.class).create();
        idleUntil(() -> rows() == 0);
        assertEquals(0, rows());
        // A successful upload also records its time under the tracker's key.
        assertTrue(prefs().getLong("anchorfree:ucr:pref:upload-time" + app.getPackageName(), 0) > 0);
    }

    @Test
    public void configSettingsMergeIntoTheGlobalOnesThatEventsTake() throws Exception {
        prefs().edit().putString("ucr:settings:global", "{\"values\":{\"a\":\"1\",\"b\":\"2\"}}").commit();
        FireshieldProfile profile = new FireshieldProfile();
        ((Map) profile.config).put("b", "3");
        UcrClient client = new UcrClient(app, app.getPackageName(), new UcrConfig(profile));
        shadowOf(getMainLooper()).idle();
        Bundle params = new Bundle();
        params.putString("b", "0");

        Bundle tracked = track(client, params);

        // Worked merge: stored a=1, b=2 plus config b=3 gives a=1, b=3, and the event's own b=0 is
        // replaced by 3.
        assertEquals(Map.of("a", "1", "b", "3"),
                new Gson().fromJson(prefs().getString("ucr:settings:global", ""), Settings.Global.class).getValues());
        assertEquals("3", tracked.getString("b"));
    }

    /** Tracks one event and waits for the host's answer: the event's parameters as it takes them. */
    private static Bundle track(UcrClient client, Bundle params) throws InterruptedException {
        AtomicReference<Bundle> tracked = new AtomicReference<>();
        // The latch lets the test thread wait for the callback; the ten-second limit fails the
        // test instead of hanging it.
        CountDownLatch done = new CountDownLatch(1);
        client.sendRequest("connection_start", params, HttpTransport.KEY, result -> {
            tracked.set(result);
            done.countDown();
        });
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
        return tracked.get();
    }

    private int rows() {
        // Counts the stored events for this app's tracker; try-with-resources closes the cursor.
        try (Cursor rows = app.getContentResolver().query(UCRContentProvider.getContentUri(app), null, "_tracker=?",
                new String[]{app.getPackageName()}, null)) {
            return rows.getCount();
        }
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("ucr", MODE_PRIVATE);
    }
}
