/*
 * Reads credentials the way the VPN service does. fetch builds start extras from a session, client
 * info and a parent attempt id, and CredentialsFetcher turns them into a Credentials object whose
 * bundles the tests inspect. Before each test the default transport module config is saved, and
 * one test adds a blst module. Other tests cover an unknown country's error, when the remote
 * config is fetched again, and stored start arguments with a reconnect.
 */
package com.anchorfree.vpnsdk.vpnservice.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.BlstCredentialsSource;
import com.anchorfree.sdk.BlstTransportFactory;
import com.anchorfree.sdk.RemoteConfigRepository;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.StartExtras;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.toolkit.clz.ClassSpec;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.google.gson.Gson;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.errors.ApiErrorResponse;
import app.sdk.internal.TransportsConfigSaver;
import app.sdk.internal.VpnConfigModule;
import app.sdk.internal.VpnModule;
import app.service.CredentialsFetcher;
import app.service.StartParamsStore;
import errors.VpnError;
import standin.StandInServer;

/**
 * The credentials provider as the VPN service reads it (CredentialsFetcher, StartParamsStore),
 * with the hydra module and the stand-in partner API (stubs/server/partner-api.json).
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialsContentProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One attempt id for the whole test, named attempt-1; the reconnect case expects it as the
     * parent of a later attempt.
     */
    private final ConnectionAttemptId attemptId = new ConnectionAttemptId("attempt-1", System.currentTimeMillis());

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void saveModules() {
        // Saves the default transport module configuration before each test; the blst test saves a
        // longer list over it.
        new TransportsConfigSaver(new i0_2(context), List.of(VpnConfigModule.createDefaultConfig())).call();
    }

    @Test
    public void loadCredentialsGivesTheBundleTheVpnServiceReads() throws Exception {
        Credentials credentials = fetch("de", "YOUR_CARRIER_ID");

        // The credentials come back as JSON under params:credentials, parsed here into the partner
        // API type.
        com.anchorfree.partner.api.response.Credentials partner = new Gson().fromJson(
                credentials.o.getString("params:credentials"), com.anchorfree.partner.api.response.Credentials.class);
        assertEquals("de", partner.c());
        assertEquals("127.0.0.1:7443", partner.getServers().get(0).b());
        assertEquals("YOUR_CARRIER_ID", new Gson().fromJson(credentials.o.getString("extra:client:info"), ClientInfo.class).getCarrierId());
        String config = credentials.o.getString("hydra:config");
        assertTrue(config, config.contains("127.0.0.1"));
        // The template's %SERVER_IP% placeholder is replaced by the server address, so only the
        // address remains.
        assertFalse(config, config.contains("%SERVER_IP%"));
        assertTrue(credentials.o.getString("extra:transportid").contains("\"hydra\""));
        // parent-1 is the value fetch puts into the extras, read back here from the returned
        // credentials.
        assertEquals("parent-1", credentials.q.getString("parent_caid"));
    }

    @Test
    public void unknownCountryGivesTheError() {
        VpnError error = assertThrows(VpnError.class, () -> fetch("xx", "YOUR_CARRIER_ID"));
        // For the unknown country xx the fetch throws a VpnError whose cause is the API error with
        // code SERVER_UNAVAILABLE.
        assertEquals("SERVER_UNAVAILABLE", ((ApiErrorResponse) error.getCause()).errorCode);
    }

    @Test
    public void remoteConfigIsStoredThenReusedUntilNewCredentialsAreAsked() throws Exception {
        // The first load logs in; its remote config was asked before, without a token.
        fetch("de", "YOUR_CARRIER_ID");
        // The remote config's fetch time is stored in the sdk:config preferences under a key that
        // starts with the carrier id.
        SharedPreferences prefs = context.getSharedPreferences("sdk:config", Context.MODE_PRIVATE);
        long time = prefs.getLong("YOUR_CARRIER_ID:pref:config:remote:time:", 0);

        // The short sleep lets a new fetch time differ from the stored one.
        Thread.sleep(5);
        // Asking for new credentials fetches the remote config again, so its stored time
        // increases.
        fetch("de", "YOUR_CARRIER_ID", true, "hydra");
        long fetched = prefs.getLong("YOUR_CARRIER_ID:pref:config:remote:time:", 0);
        assertTrue(fetched > time);
        // Read back as the remote files updater reads it.
        assertEquals("1", new RemoteConfigRepository(new i0_2(context).storage, new Gson(), "YOUR_CARRIER_ID").getFiles().getValueForKey("bpl"));

        fetch("de", "YOUR_CARRIER_ID");
        // A plain fetch afterwards leaves the time as it was, so the stored config is reused.
        assertEquals(fetched, prefs.getLong("YOUR_CARRIER_ID:pref:config:remote:time:", 0));
    }

    @Test
    public void blstModuleGivesItsRawTemplateWithTheServer() throws Exception {
        // The saved module list now holds the default module and a blst module built from its
        // factory and credentials source classes.
        new TransportsConfigSaver(new i0_2(context), List.of(VpnConfigModule.createDefaultConfig(),
                new VpnModule("blst", ClassSpec.c(BlstTransportFactory.class), ClassSpec.c(BlstCredentialsSource.class)))).call();

        String config = fetch("de", "YOUR_CARRIER_ID", false, "blst").o.getString("hydra:config");
        // The blst template names its transport and also gets the server address.
        assertTrue(config, config.contains("\"transport\":\"blst\""));
        assertTrue(config, config.contains("127.0.0.1"));
    }

    @Test
    public void storedStartParametersAreReadBack() {
        StartParamsStore store = new StartParamsStore(context);
        store.storeStartArguments(store.buildStartArguments("de", "m_ui", new AppPolicy(), new Bundle(), attemptId));

        // Loading gives back the arguments stored above, starting with the virtual location.
        VpnStartArguments stored = store.loadStartArguments();
        assertEquals("de", stored.virtualLocation);
        // A reconnect keeps the parent attempt of the stored start.
        VpnStartArguments reconnect = store.buildStartArguments("de", "a_reconnect", new AppPolicy(), new Bundle(),
                new ConnectionAttemptId("attempt-2", System.currentTimeMillis()));
        assertEquals("attempt-1", reconnect.b().getString("parent_caid"));
    }

    /** Credentials for a hydra start to the country, read as the VPN service reads them. */
    private Credentials fetch(String country, String carrierId) throws VpnError {
        return fetch(country, carrierId, false, "hydra");
    }

    /** As above, with the module named by transport; requestNew asks for new credentials ("get_credentials"). */
    private Credentials fetch(String country, String carrierId, boolean requestNew, String transport) throws VpnError {
        // The session carries the country, the m_ui reason and the transport name that picks the
        // module.
        SessionConfig session = new SessionConfig.Builder().withVirtualLocation(country).withReason("m_ui")
                .withTransport(transport).build();
        ClientInfo client = ClientInfo.newBuilder().baseUrl("https://vpn-backend.example").carrierId(carrierId).build();
        Bundle extras = new StartExtras().write(session, null, client, "3.5.0", false);
        // parent_caid is added to the extras so the returned credentials can be checked for it.
        extras.putString("parent_caid", "parent-1");
        // requestNew, the policy and the reason go to CredentialsFetcher, and its call result is
        // cast to Credentials.
        return (Credentials) new CredentialsFetcher(extras, country, attemptId, context, requestNew, new AppPolicy(), "m_ui").call();
    }
}
