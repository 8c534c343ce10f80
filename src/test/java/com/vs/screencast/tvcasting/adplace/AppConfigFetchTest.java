package com.vs.screencast.tvcasting.adplace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.cast.AppConfig;
import app.cast.ServerConfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The app fetches its config at start: MyApplication, booted from the manifest, posts its config
 * request to the stand-in server, and the answer lands in AppConfig.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigFetchTest {

    /**
     * This must run before the application boots, since the app posts its config request at start.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void appFetchesItsConfigAtStart() throws Exception {
        // Wait until the answer has filled horizontalAppList; the asserts below expect the
        // server's values.
        idleUntil(() -> !MyApplication.horizontalAppList.isEmpty());

        assertEquals("1", AppConfig.flowEnabled);
        assertEquals("1", AppConfig.showSkipScreen);
        assertEquals("Q", AppConfig.exitDialogAdType);
        assertEquals(2, AppConfig.adCounterMax);
        assertEquals("https://vpn-backend.example", AppConfig.defaultHost);
        assertEquals(3, MyApplication.gridAppList.size());
        ServerConfig first = MyApplication.gridAppList.get(0);
        assertEquals("Video Player", first.host);
        assertEquals("com.example.videoplayer", first.carrierId);
        assertEquals(2, MyApplication.horizontalAppList.size());
    }

    /** Every AppConfig field's value, by name. */
    static Map<String, Object> settings() throws IllegalAccessException {
        Map<String, Object> values = new HashMap<>();
        // getFields returns public fields only. get(null) throws on an instance field, so every
        // public AppConfig field must be static.
        for (Field field : AppConfig.class.getFields()) {
            values.put(field.getName(), field.get(null));
        }
        return values;
    }

    /** Runs the main looper, where Volley and the SDK's client answer, until done or 30 s passed. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 600 rounds of 50 ms make the 30 s limit. On timeout it returns quietly, and callers
        // assert for themselves.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            // The sleep gives the network threads real time to post their answers before the
            // looper is drained.
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }
}
