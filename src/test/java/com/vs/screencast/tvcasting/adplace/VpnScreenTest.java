/*
 * Drives the VPN screen under Robolectric against a local server that is started once for the
 * whole class. Each test gets a new AFVpnService, and its binder is registered with the
 * application shadow so that the app's bindService reaches that instance. openConnected opens the
 * screen, answers the SDK's consent activity, and waits until the service is CONNECTED and the
 * server address shows. The tests then act on the screen and poll with waitFor, which pumps the
 * main looper because the SDK works on its own threads. Assertions read the service's state store,
 * credentials and callback lists directly.
 */
package com.vs.screencast.tvcasting.adplace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.StartVPNServiceShadowActivity;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.vs.screencast.tvcasting.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import standin.StandInServer;
import vpn.client.core.RemoteStarter;

/**
 * The VPN screen's jobs end to end: the app's VPN client binds the VPN service, which connects
 * through the stand-in transport to the stand-in server's VPN endpoint with credentials from the
 * stand-in partner API (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {

    /**
     * Created anew in setUp for each test, so no state or callbacks carry over between tests
     * through the service.
     */
    private AFVpnService service;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test builds the screen, because opening the screen with the VPN idle
        // starts a connection at once.
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(AFVpnService.class).create().get();
        // Without this mapping Robolectric would not hand the app's bindService a running service.
        // With it, the client binds to this very instance, so the tests can inspect its state.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AFVpnService.class), service.onBind(new Intent()));
    }

    @Test
    public void openingTheScreenConnectsAndShowsServerFlagAndSpeeds() throws Exception {
        VIP_Screen vip = openConnected();

        // Drawables are compared by the resource id they were made from, since drawable objects
        // have no useful equality; tappingTheButtonAgainDisconnects checks R.drawable.disc the
        // same way.
        assertEquals(R.drawable.conne, shadowOf(vip.connectionStateTextView.getDrawable()).getCreatedFromResId());
        assertEquals("127.0.0.1:7443", vip.server_ip.getText().toString());
        // The optimal server is in the US (partner-api.json).
        waitFor(() -> "United States".contentEquals(vip.selectedServerTextView.getText()));
        // Checked only after the country name has appeared, since the name and the flag are set
        // together once the server is known.
        assertEquals(R.drawable.us, flag(vip.country_flag));

        // The screen refreshes every 10 s with the bytes that went through the endpoint meanwhile.
        waitFor(() -> vip.downloading_speed_textview.getText().toString().matches("[1-9][0-9]* KB/s")
                && vip.uploading_speed_textview.getText().toString().matches("[1-9][0-9]* KB/s"));
    }

    @Test
    public void tappingTheButtonAgainDisconnects() throws Exception {
        VIP_Screen vip = openConnected();

        // A second click while connected asks the service to stop.
        vip.img_connect.performClick();

        // The state change arrives on an SDK thread and the image change on the main looper, so
        // both are polled together rather than asserted one after the other.
        waitFor(() -> service.control.stateStore.getState() == VPNState.IDLE
                && shadowOf(vip.connectionStateTextView.getDrawable()).getCreatedFromResId() == R.drawable.disc);
        // After a disconnect the speed text is cleared to an empty string, not set to a zero rate,
        // and the server label falls back to the select-country prompt.
        assertEquals("", vip.downloading_speed_textview.getText().toString());
        assertEquals(vip.getString(R.string.select_country), vip.selectedServerTextView.getText().toString());
    }

    @Test
    public void reopeningTheScreenWhileConnectedKeepsTheConnection() throws Exception {
        openConnected();

        // A second screen opens while the service is CONNECTED; it must adopt the running
        // connection instead of starting or stopping one.
        VIP_Screen again = Robolectric.buildActivity(VIP_Screen.class).setup().get();

        waitFor(() -> again.server_ip.getText().length() > 0);
        // The address showing is not enough on its own. About 3 s more of pumping (now + 3000 ms)
        // gives any stop or restart the second screen might send time to reach the service before
        // the state is checked.
        long settled = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(VPNState.CONNECTED, service.control.stateStore.getState());
    }

    @Test
    public void pickingAnotherCountryWhileConnectedReconnectsThere() throws Exception {
        VIP_Screen vip = openConnected();
        // The chooser is opened only once the current country is known, so the change to Germany
        // below is a real change.
        waitFor(() -> "United States".contentEquals(vip.selectedServerTextView.getText()));

        vip.findViewById(R.id.optimal_server_btn).performClick();
        // The optimal-server button starts the chooser for a result. Its intent is taken from the
        // shadow so the chooser can be built with it and its result fed back by hand.
        ShadowActivity.IntentForResult chooser = shadowOf(vip).getNextStartedActivityForResult();
        assertEquals(ServerActivity.class.getName(), chooser.intent.getComponent().getClassName());
        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class, chooser.intent).setup().get();
        RecyclerView list = servers.findViewById(R.id.regions_recycler_view);
        // Regions load asynchronously; two rows means the list has loaded.
        waitFor(() -> list.getChildCount() == 2);
        // The stand-in serves hydra in the US and Germany (partner-api.json).
        assertEquals("United States", ((TextView) list.getChildAt(0).findViewById(R.id.region_name)).getText().toString());
        assertEquals("Germany", ((TextView) list.getChildAt(1).findViewById(R.id.region_name)).getText().toString());
        // Clicking the second row (Germany) must finish the chooser with RESULT_OK and put the
        // choice in its result intent.
        list.getChildAt(1).performClick();
        assertTrue(servers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());
        // Robolectric does not route results between activities, so the chooser's result is
        // delivered to the screen here.
        shadowOf(vip).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(servers).getResultIntent());

        waitFor(() -> "Germany".contentEquals(vip.selectedServerTextView.getText()));
        assertEquals("de", vip.selectedCountry);
        // The choice is also written to shared preferences, not only kept in the screen's field.
        assertEquals("de", RuntimeEnvironment.getApplication().getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE)
                .getString("selected_country", null));
        // Still CONNECTED, and the credentials carry vl_code de, so the service went over to the
        // new country without ending up idle.
        assertEquals(VPNState.CONNECTED, service.control.stateStore.getState());
        assertEquals(R.drawable.de, flag(vip.country_flag));
        assertEquals("de", service.control.credentials.q.getString("vl_code"));
    }

    @Test
    public void aLostServiceConnectionTakesTheAppsListenersOff() throws Exception {
        openConnected();
        // Precondition: the listeners must be registered first, or the zero counts awaited below
        // would prove nothing.
        assertTrue(service.u.messageCallbacks.getRegisteredCallbackCount() > 0);
        assertTrue(service.u.parcelableCallbacks.getRegisteredCallbackCount() > 0);

        Application app = RuntimeEnvironment.getApplication();
        // The VPN client's binding (the VPN service binds its tracker host too).
        ServiceConnection connection = shadowOf(app).getBoundServiceConnections().stream()
                .filter(bound -> bound.getClass().getEnclosingClass() == RemoteStarter.class).findFirst().get();
        // Robolectric never reports a disconnect for an in-process binding, so the client's own
        // connection is called directly, as if the service process had died.
        connection.onServiceDisconnected(new ComponentName(app, AFVpnService.class));

        // All four callback lists must empty, including the state and traffic ones that were not
        // checked before.
        waitFor(() -> service.u.messageCallbacks.getRegisteredCallbackCount() == 0
                && service.u.parcelableCallbacks.getRegisteredCallbackCount() == 0
                && service.u.stateCallbacks.getRegisteredCallbackCount() == 0
                && service.u.trafficCallbacks.getRegisteredCallbackCount() == 0);
    }

    /**
     * Opens the VPN screen with the VPN idle, which starts it; the user agrees to the VPN in the
     * SDK's consent activity.
     */
    private VIP_Screen openConnected() throws Exception {
        // setup runs create, start and resume, which is where the idle screen starts the VPN.
        VIP_Screen vip = Robolectric.buildActivity(VIP_Screen.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda record the intent, since a captured local must be
        // effectively final.
        Intent[] consent = new Intent[1];
        waitFor(() -> {
            // Each poll takes the next started activity off the queue, so other activities started
            // earlier are dropped until the consent one appears.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && StartVPNServiceShadowActivity.class.getName().equals(started.getComponent().getClassName())) {
                consent[0] = started;
            }
            return consent[0] != null;
        });
        // Only create is run, which is enough for the consent activity to ask the system for VPN
        // permission.
        StartVPNServiceShadowActivity ask = Robolectric.buildActivity(StartVPNServiceShadowActivity.class, consent[0]).create().get();
        ShadowActivity.IntentForResult system = shadowOf(ask).getNextStartedActivityForResult();
        // From now on the system remembers the consent.
        ShadowVpnService.setPrepareResult(null);
        // Answering RESULT_OK to the system prompt lets the SDK go on and connect.
        shadowOf(ask).receiveResult(system.intent, Activity.RESULT_OK, null);

        waitFor(() -> service.control.stateStore.getState() == VPNState.CONNECTED
                && vip.server_ip.getText().length() > 0);
        return vip;
    }

    private static int flag(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Runs the main looper until the condition holds; the SDK works on its own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Budget of 20 s. Each round idles the main looper for 20 ms of its clock and sleeps 20 ms
        // of real time so that SDK threads progress, and it fails with "timed out" once the budget
        // is spent.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
