/*
 * Drives AFVpnService through its binder, as the RemoteVpnService interface, to start, stop and
 * fail VPN sessions, and checks the resulting states, traffic and tracked events. setUp registers
 * CredentialsFixture as the credentials provider, binds UCRService so session reports reach its
 * content provider, creates the VPN service, and attaches listeners that fill the states list and
 * the received counter. Each test sets CredentialsFixture.answer, built by response from a server
 * address and a timeout, before it calls start; gate lets a test hold the credentials call open.
 * tearDown opens any gate and stops a session that is still connected, so no test leaves the
 * service connected for the next.
 */
package com.vs.screencast.tvcasting;

import static com.vs.screencast.tvcasting.adplace.AppConfigFetchTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.ucr.UCRContentProvider;
import com.anchorfree.ucr.UCRService;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.ExceptionContainer;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.RemoteCompletionCallback;
import com.anchorfree.vpnsdk.vpnservice.c_2;
import com.anchorfree.vpnsdk.vpnservice.e_2;
import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.sdk.internal.ConnectionConfig;
import app.sdk.internal.VpnModule;
import errors.VpnError;
import errors.VpnTimeoutException;
import exceptions.CredentialsException;
import standin.PartnerApiServer;
import standin.StandInServer;

/**
 * The VPN service's start and stop chains (vpn.tasks) through its binder, with the stand-in
 * transport connecting to the stand-in server's VPN endpoint. The credentials come from a fixture
 * provider at the credentials provider's address. The service's session reports go to the bound
 * tracker host, which stores them in its event provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnServiceChainTest {

    /**
     * The created service; tests read its control fields for the attempt id and the stored
     * credentials.
     */
    private AFVpnService vpnService;
    /**
     * The binder view of vpnService; every start, stop and state call goes through it.
     */
    private RemoteVpnService service;
    /**
     * Every state the listener reported, in arrival order.
     */
    private final List<VPNState> states = new ArrayList<>();
    /**
     * The latest rx total from the traffic listener.
     */
    private final AtomicLong received = new AtomicLong();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, before any service is created.
        StandInServer.start();
    }

    @Before
    public void setUp() throws Exception {
        CredentialsFixture.answer = response("127.0.0.1:7443", 10000);
        // Cleared so that a gate left by an earlier test cannot hold this test's credentials call.
        CredentialsFixture.gate = null;
        // The user agreed to the VPN before.
        ShadowVpnService.setPrepareResult(null);
        // Registers the fixture under the authority the service queries for credentials.
        Robolectric.buildContentProvider(CredentialsFixture.class).create("com.vs.screencast.tvcasting.sdk.credentials");
        Application app = RuntimeEnvironment.getApplication();
        // Binding UCRService lets the service's session reports reach it; trackedEvents reads them
        // back through UCRContentProvider.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UCRService.class),
                Robolectric.buildService(UCRService.class).create().get().onBind(new Intent()));
        vpnService = Robolectric.buildService(AFVpnService.class).create().get();
        // Runs the work the service posted while being created before the binder is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // asInterface on a local binder returns the service's own implementation, so these calls
        // run in-process without parceling.
        service = RemoteVpnService.Stub.asInterface(vpnService.onBind(new Intent()));
        service.addStateListener(new e_2.Stub() {
            @Override
            public void onStateChanged(VPNState state) {
                // The list is locked because state callbacks can arrive from SDK threads.
                synchronized (states) {
                    states.add(state);
                }
            }

            @Override
            public void onError(ExceptionContainer error) {
            }
        });
        service.addTrafficListener(new c_2.Stub() {
            @Override
            public void onTrafficUpdate(long tx, long rx) {
                // Only rx is kept; the tests need proof that bytes came back.
                received.set(rx);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // A test that set a gate may end without opening it; counting down here frees any
        // credentials call still waiting.
        if (CredentialsFixture.gate != null) {
            CredentialsFixture.gate.countDown();
        }
        // Stops a session left connected and waits for its callback.
        if (service.getState() == VPNState.CONNECTED) {
            await(callback -> service.stop("m_ui", callback));
        }
    }

    @Test
    public void startConnectsThroughTheEndpointAndStopEndsIdle() throws Exception {
        // Read before the start, so the check below counts only this session's traffic.
        long endpointBytes = PartnerApiServer.TRAFFIC_USED.get();

        // Null back means onComplete ran rather than onError.
        assertNull(await(callback -> service.start("", "m_ui", new AppPolicy(), new Bundle(), callback)));
        assertEquals(VPNState.CONNECTED, service.getState());
        // Both connect phases were reported; contains checks presence, not order.
        assertTrue(states.contains(VPNState.CONNECTING_CREDENTIALS));
        assertTrue(states.contains(VPNState.CONNECTING_VPN));
        waitFor(() -> received.get() > 0);
        // The endpoint counted traffic from this session on top of its earlier total.
        assertTrue(PartnerApiServer.TRAFFIC_USED.get() > endpointBytes);

        assertNull(await(callback -> service.stop("m_ui", callback)));
        assertEquals(VPNState.IDLE, service.getState());
        assertTrue(states.contains(VPNState.DISCONNECTING));

        // Events are stored asynchronously, so this waits until connection_end_detailed has been
        // stored before reading them.
        idleUntil(() -> trackedEvents().containsKey("connection_end_detailed"));
        Map<String, Map<String, String>> events = trackedEvents();
        assertEquals("m_ui", events.get("connection_start").get("reason"));
        // The start and end events carry the attempt id that the state store holds for this
        // session.
        assertEquals(vpnService.control.stateStore.attemptId.id, events.get("connection_start").get("attemptId"));
        // Params are stored as strings, hence parseLong on bytesRx.
        assertTrue(Long.parseLong(events.get("connection_end").get("bytesRx")) > 0);
        assertEquals(vpnService.control.stateStore.attemptId.id, events.get("connection_end_detailed").get("attemptId"));
    }

    @Test
    public void systemBindAfterStopConnectsAgainToTheStoredLocation() throws Exception {
        assertNull(await(callback -> service.start("de", "m_ui", new AppPolicy(), new Bundle(), callback)));
        assertNull(await(callback -> service.stop("m_ui", callback)));
        assertEquals(VPNState.IDLE, service.getState());
        // A fresh answer for the credentials call that the reconnect makes.
        CredentialsFixture.answer = response("127.0.0.1:7443", 10000);

        // A bind with the VpnService interface action is the system's bind, and it makes the idle
        // service connect again.
        vpnService.onBind(new Intent(VpnService.SERVICE_INTERFACE));

        waitFor(() -> service.getState() == VPNState.CONNECTED);
        // The reconnect used the location from the earlier start: vl_code in credentials.q is de.
        assertEquals("de", vpnService.control.credentials.q.getString("vl_code"));
    }

    @Test
    public void endpointClosingAfterConnectedEndsInError() throws Exception {
        // Port 0 picks a free loopback port; the backlog is 1.
        ServerSocket endpoint = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        CredentialsFixture.answer = response("127.0.0.1:" + endpoint.getLocalPort(), 10000);

        assertNull(await(callback -> service.start("", "m_ui", new AppPolicy(), new Bundle(), callback)));
        assertEquals(VPNState.CONNECTED, service.getState());
        // Accepting and closing at once drops the VPN connection after the start has succeeded.
        endpoint.accept().close();

        // The service must notice the closed connection and move to ERROR.
        waitFor(() -> service.getState() == VPNState.ERROR);
        endpoint.close();
    }

    @Test
    public void startIsRefusedWhileConnecting() throws Exception {
        // Holds the credentials call open, so the first start stays in CONNECTING_CREDENTIALS.
        CredentialsFixture.gate = new CountDownLatch(1);
        AtomicReference<VpnError> first = new AtomicReference<>();
        CountDownLatch firstDone = new CountDownLatch(1);
        // Not awaited here; its result is checked later through first and firstDone.
        service.start("", "m_ui", new AppPolicy(), new Bundle(), callback(first, firstDone));
        waitFor(() -> service.getState() == VPNState.CONNECTING_CREDENTIALS);

        // A second start while the first is still connecting gets an error.
        assertNotNull(await(callback -> service.start("de", "m_ui", new AppPolicy(), new Bundle(), callback)));

        // Opening the gate lets the first start finish, and it still succeeds and connects.
        CredentialsFixture.gate.countDown();
        assertTrue(firstDone.await(10, TimeUnit.SECONDS));
        assertNull(first.get());
        assertEquals(VPNState.CONNECTED, service.getState());
    }

    @Test
    public void credentialsErrorEndsInErrorState() throws Exception {
        // An answer holding only an exception entry makes the credentials step fail with that
        // exception.
        CredentialsFixture.answer = new Bundle();
        CredentialsFixture.answer.putSerializable("exception", new CredentialsException("no credentials", "INVALID"));

        VpnError error = await(callback -> service.start("", "m_ui", new AppPolicy(), new Bundle(), callback));

        // The callback's error is the CredentialsException from the answer, carried inside the
        // ExceptionContainer.
        assertTrue(error instanceof CredentialsException);
        waitFor(() -> service.getState() == VPNState.ERROR);
    }

    @Test
    public void startTimesOutWhenTheServerDoesNotAnswer() throws Exception {
        // A listening socket whose queue is full: further connects get no answer.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Connects fill the backlog of 1; the loop stops at the first connect that fails within
        // 200 ms, and the sockets that did connect stay open so the queue stays full.
        List<Socket> queued = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress("127.0.0.1", silent.getLocalPort()), 200);
            } catch (Exception full) {
                break;
            }
            queued.add(socket);
        }
        // Timeout 500 instead of the default 10000, so the start gives up quickly.
        CredentialsFixture.answer = response("127.0.0.1:" + silent.getLocalPort(), 500);

        VpnError error = await(callback -> service.start("", "m_ui", new AppPolicy(), new Bundle(), callback));

        // The message shows the actual error if it is of another type.
        assertTrue(String.valueOf(error), error instanceof VpnTimeoutException);
        waitFor(() -> service.getState() == VPNState.ERROR);
        idleUntil(() -> trackedEvents().containsKey("connection_start_detailed"));
        Map<String, String> details = trackedEvents().get("connection_start_detailed");
        // connection_start_detailed records the start error as its toString.
        assertEquals(error.toString(), details.get("error"));
        assertFalse(details.containsKey("testResults"));
        // Closing these releases the queued connections held open above.
        for (Socket socket : queued) {
            socket.close();
        }
        silent.close();
    }

    /** What the credentials provider answers: a server, the hydra module and the start's config. */
    private static Bundle response(String address, int timeout) {
        // The transport bundle carries the credentials JSON with one server, the module for
        // HydraTransportFactory, and a ConnectionConfig built from an empty SessionConfig.
        Bundle transport = new Bundle();
        // The address becomes the single server entry, with country us.
        transport.putString("params:credentials", "{\"username\":\"u\",\"password\":\"p\",\"servers\":[{\"address\":\"" + address + "\",\"country\":\"us\"}]}");
        transport.putString("extra:transportid", new Gson().toJson(new VpnModule("hydra", ClassSpec.c(HydraTransportFactory.class), null)));
        transport.putString("key:transport:factories", new Gson().toJson(new ConnectionConfig(SessionConfig.empty(), null)));
        Bundle answer = new Bundle();
        // The answer goes under the key response; the timeout is the only value here that differs
        // between tests.
        answer.putParcelable("response", new CredentialsResponse("", "", timeout, transport, new Bundle(), ""));
        return answer;
    }

    /** The events the tracker host stored for this package: name to parameters. */
    private static Map<String, Map<String, String>> trackedEvents() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Map<String, String>> events = new HashMap<>();
        // Only rows whose _tracker column equals this package name are read.
        try (Cursor rows = app.getContentResolver().query(UCRContentProvider.getContentUri(app), null, "_tracker=?",
                new String[]{app.getPackageName()}, null)) {
            while (rows.moveToNext()) {
                // Keyed by event name, so a repeated name keeps only its last row; params hold a
                // JSON object of strings.
                events.put(rows.getString(rows.getColumnIndexOrThrow("name")), new Gson().fromJson(
                        rows.getString(rows.getColumnIndexOrThrow("params")), new TypeToken<Map<String, String>>() {
                        }.getType()));
            }
        }
        return events;
    }

    private interface Call {
        /**
         * Binder methods can throw RemoteException, so run is declared to throw.
         */
        void run(RemoteCompletionCallback callback) throws Exception;
    }

    /** Runs a binder call and waits for its callback: null on success, else the error. */
    private static VpnError await(Call call) throws Exception {
        AtomicReference<VpnError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        call.run(callback(error, done));
        // Waits twenty seconds at most, so a missing callback fails the test instead of hanging
        // it.
        assertTrue("no callback", done.await(20, TimeUnit.SECONDS));
        return error.get();
    }

    private static RemoteCompletionCallback callback(AtomicReference<VpnError> error, CountDownLatch done) {
        return new RemoteCompletionCallback.Stub() {
            @Override
            public void onError(ExceptionContainer container) {
                // The VpnError comes out of the ExceptionContainer.
                error.set(container.error);
                done.countDown();
            }

            @Override
            public void onComplete() {
                // Success leaves error null.
                done.countDown();
            }
        };
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    private static void waitFor(Condition condition) throws Exception {
        // Up to 200 checks 50 ms apart, about ten seconds, then one more assertion, so a condition
        // that never held fails the test.
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.holds());
    }

    /**
     * Answers load_credentials with answer, after gate opens when one is set; start arguments are
     * kept as the credentials provider keeps them.
     */
    public static class CredentialsFixture extends CredentialsContentProvider {
        /**
         * Set by tests before start and read at call time; volatile because the provider is called
         * from threads other than the test thread.
         */
        static volatile Bundle answer;
        static volatile CountDownLatch gate;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Calls ending in _start_params go to CredentialsContentProvider, which keeps the
            // start arguments that the reconnect test relies on.
            if (method.endsWith("_start_params")) {
                return super.call(method, arg, extras);
            }
            // Any other method except load_credentials gets an empty Bundle.
            if (!"load_credentials".equals(method)) {
                return new Bundle();
            }
            // Read once into a local, so the null check and the await use the same latch.
            CountDownLatch wait = gate;
            if (wait != null) {
                try {
                    // Waits ten seconds at most; on timeout it answers anyway.
                    wait.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and answers without waiting further.
                    Thread.currentThread().interrupt();
                }
            }
            return answer;
        }
    }
}
