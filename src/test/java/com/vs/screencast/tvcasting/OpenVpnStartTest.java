/*
 * Starts and stops a VPN session on the openvpn_tcp transport through VpnManager, served by an
 * AFVpnService that Robolectric builds, and checks that a start fails when the launcher program
 * file is absent from the native library directory. setUp points the application's
 * nativeLibraryDir at a per-test temporary folder and binds the created service so the client's
 * bind reaches it, while StandInServer runs once for the whole class. The await and waitFor
 * helpers turn the SDK's asynchronous callbacks into blocking calls by pumping the main looper
 * until a condition holds or thirty seconds pass.
 */
package com.vs.screencast.tvcasting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import callbacks.VpnCallback2;
import errors.VpnError;
import standin.ShadowLocalSocketImpl;
import standin.StandInServer;
import vpnsdk.VpnManager;

/**
 * A start on the openvpn_tcp module that MyApplication registers: the VPN service's transport
 * runs the OpenVPN launcher (vpn.launch) on the program in the app's native library directory,
 * whose stand-in (core.ProcessRunner) connects to the stand-in server's VPN endpoint.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalSocketImpl.class)
public class OpenVpnStartTest {

    /**
     * A fresh, empty folder per test: the success test creates libovpnexec.so in it and the
     * failure test leaves it empty.
     */
    @Rule
    public TemporaryFolder nativeLibraryDir = new TemporaryFolder();

    /**
     * The service instance the binder hands out; tests read its control.stateStore to check the
     * state after each call.
     */
    private AFVpnService service;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test and stopped after all of them, so both tests share it.
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before any start call, so the launcher looks for its program in this test's
        // temporary folder.
        app.getApplicationInfo().nativeLibraryDir = nativeLibraryDir.getRoot().getAbsolutePath();
        // The user agreed to the VPN before.
        ShadowVpnService.setPrepareResult(null);
        service = Robolectric.buildService(AFVpnService.class).create().get();
        // Robolectric hands this binder to any bind for the AFVpnService component, so the
        // client's bind reaches the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AFVpnService.class), service.onBind(new Intent()));
    }

    @Test
    public void openVpnConnectsCountsBytesAndStops() throws Exception {
        // An empty file is enough here, because the start only needs a file with this name; the
        // failure test shows that a start without it reports an error.
        new File(nativeLibraryDir.getRoot(), "libovpnexec.so").createNewFile();
        AtomicLong received = new AtomicLong();
        // Keeps only the latest received byte count reported to the traffic listener.
        VpnManager.addTrafficListener((tx, rx) -> received.set(rx));

        // Null means onSuccess ran, and the state is read only after that callback.
        assertNull(await(callback -> VpnManager.getInstance().getVpn().start(openVpnSession(), callback)));
        assertEquals(VPNState.CONNECTED, service.control.stateStore.getState());
        // Traffic can arrive after CONNECTED, so this polls until a positive rx count has been
        // reported.
        waitFor(() -> received.get() > 0);

        assertNull(await(callback -> VpnManager.getInstance().getVpn().stop("m_ui", callback)));
        assertEquals(VPNState.IDLE, service.control.stateStore.getState());
    }

    @Test
    public void startFailsWithoutTheOpenVpnProgram() throws Exception {
        // No libovpnexec.so was created in this test, so the start must end in onError with a
        // non-null error.
        assertNotNull(await(callback -> VpnManager.getInstance().getVpn().start(openVpnSession(), callback)));
    }

    private static SessionConfig openVpnSession() {
        // Selects the openvpn_tcp module by its registered transport name.
        return new SessionConfig.Builder().withVirtualLocation("").withReason("m_ui").withTransport("openvpn_tcp").build();
    }

    private interface Call {
        void run(VpnCallback2 callback);
    }

    /** Runs a VPN client call and waits for its callback: null on success, else the error. */
    private static VpnError await(Call call) throws Exception {
        AtomicReference<VpnError> error = new AtomicReference<>();
        // A one-element array, so the anonymous callback can set the flag that waitFor polls.
        boolean[] done = new boolean[1];
        call.run(new VpnCallback2() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(VpnError e) {
                error.set(e);
                done[0] = true;
            }
        });
        // Returns once either callback method has run; the error stays null on success.
        waitFor(() -> done[0]);
        return error.get();
    }

    /** Runs the main looper until the condition holds; the SDK works on its own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, because the SDK's threads run in real time while the
        // main looper's clock is paused.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the paused main looper by 20 ms so posted callbacks run, then sleeps so
            // background threads can progress.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
