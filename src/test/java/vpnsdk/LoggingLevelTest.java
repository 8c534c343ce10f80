package vpnsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.anchorfree.sdk.KeyValueStorage;
import com.anchorfree.sdk.PrefsStorage;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;
import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.vpn.LoggerController;
import logging.Logger;

/**
 * The SDK's log level: MyApplication sets it to 2, which is stored and applied, so the VPN
 * service writes its debug lines; a new logger controller applies the stored level; at 7 it
 * writes none.
 */
@RunWith(RobolectricTestRunner.class)
public class LoggingLevelTest {

    @Test
    public void storedLevelDecidesWhetherSdkDebugLinesAreWritten() throws Exception {
        KeyValueStorage storage = new PrefsStorage(RuntimeEnvironment.getApplication()
                .getSharedPreferences("sdk:config", Context.MODE_PRIVATE));
        // The level may be applied after the test starts, so the test polls instead of reading
        // once.
        waitFor(() -> Logger.level == 2);
        // A missing key gives 7, so this fails unless level 2 was stored.
        assertEquals(2L, storage.getLong("unified:LOGGER:level", 7L));
        assertTrue(stopWritesDebugLines());

        // As in a new process, which starts at the default level.
        Logger.level = 7;
        // The constructor reads the stored 2 and applies it. The result is polled because it need
        // not happen at once.
        new LoggerController(storage, new Gson());
        waitFor(() -> Logger.level == 2);

        // Stores 7 and applies it, after which the service writes no debug lines.
        VpnManager.setLoggingLevel(7);
        waitFor(() -> Logger.level == 7);
        assertFalse(stopWritesDebugLines());
    }

    /** Asks an idle VPN service to stop and tells whether it wrote debug lines meanwhile. */
    private static boolean stopWritesDebugLines() throws Exception {
        // Clears earlier lines so that only those written during this stop are counted.
        ShadowLog.clear();
        AFVpnService service = Robolectric.buildService(AFVpnService.class).create().get();
        CountDownLatch refused = new CountDownLatch(1);
        // Stopping an idle service is refused through onError. The latch counts that refusal;
        // onComplete would leave it waiting.
        RemoteVpnService.Stub.asInterface(service.onBind(new Intent())).stop("m_ui", new RemoteCompletionCallback.Stub() {
            @Override
            public void onError(ExceptionContainer error) {
                refused.countDown();
            }

            @Override
            public void onComplete() {
            }
        });
        // Fails the test if no refusal arrives within 10 seconds.
        assertTrue(refused.await(10, TimeUnit.SECONDS));
        // Only debug lines tagged AFVpnService count; other levels and tags are ignored.
        return ShadowLog.getLogsForTag("AFVpnService").stream().anyMatch(log -> log.type == Log.DEBUG);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 checks 50 ms apart, about 10 seconds in all. The final assert fails if the
        // condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
