package com.vs.screencast.tvcasting.adplace;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.R;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.api.response.AccessTokenResponse;
import app.auth.AuthMethod;
import callbacks.VpnCallback;
import errors.VpnError;
import standin.StandInServer;
import vpnsdk.VpnManager;

/**
 * The country list of the VPN screen against the stand-in partner API (stubs/server): it shows the
 * countries with hydra servers, and a tapped country goes back to the VPN screen, which keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryChoiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void tappedCountryGoesBackToTheVpnScreenAndIsKept() throws Exception {
        // MyApplication has set up the SDK; a start logs in first, as the VPN screen does.
        AtomicReference<Object> login = new AtomicReference<>();
        VpnManager.getInstance().getBackend().login(new AuthMethod("anonymous"), new Bundle(), new VpnCallback<AccessTokenResponse>() {
            @Override
            public void onSuccess(AccessTokenResponse result) {
                login.set(result);
            }

            @Override
            public void onFailure(VpnError error) {
                login.set(error);
            }
        });
        waitFor(() -> login.get() != null);
        assertTrue(String.valueOf(login.get()), login.get() instanceof AccessTokenResponse);

        VIP_Screen vip = Robolectric.buildActivity(VIP_Screen.class).setup().get();
        vip.findViewById(R.id.optimal_server_btn).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(vip).getNextStartedActivityForResult();
        assertEquals(ServerActivity.class.getName(), chooser.intent.getComponent().getClassName());

        ServerActivity servers = Robolectric.buildActivity(ServerActivity.class, chooser.intent).setup().get();
        RecyclerView list = servers.findViewById(R.id.regions_recycler_view);
        waitFor(() -> list.getChildCount() == 2);
        // The stand-in serves hydra in the US and Germany (partner-api.json).
        assertEquals("United States", ((TextView) list.getChildAt(0).findViewById(R.id.region_name)).getText().toString());
        assertEquals("Germany", ((TextView) list.getChildAt(1).findViewById(R.id.region_name)).getText().toString());

        list.getChildAt(1).performClick();
        assertTrue(servers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(servers).getResultCode());
        shadowOf(vip).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(servers).getResultIntent());
        shadowOf(getMainLooper()).idle();

        assertEquals("de", vip.selectedCountry);
        assertEquals("de", RuntimeEnvironment.getApplication().getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE)
                .getString("selected_country", null));
    }

    /** Runs the main looper until the condition holds; the SDK's requests run on its own threads. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Also lets the list lay out its rows (a frame is due every few milliseconds).
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
