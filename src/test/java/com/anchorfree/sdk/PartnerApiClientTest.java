/*
 * Logs in anonymously through PartnerBackend and checks what later calls get with the stored
 * token. These cover the country list, credentials fetched and then served from the cache, and
 * remaining traffic. A final case shows the countries call failing as unauthorized once the stored
 * token is replaced. Callback calls are waited on through Outcome and task calls through await,
 * both with idleUntil, and a failure becomes the test's exception.
 */
package com.anchorfree.sdk;

import static com.vs.screencast.tvcasting.adplace.AppConfigFetchTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.api.errors.UnauthorizedError;
import app.api.response.AccessTokenResponse;
import app.api.response.CountriesResponse;
import app.api.response.RemainingTrafficResponse;
import app.auth.AuthMethod;
import app.model.Country;
import app.model.CredentialsRequest;
import app.model.Protocol;
import bolts.Task;
import callbacks.VpnCallback;
import errors.VpnError;
import standin.StandInServer;

/**
 * The SDK's partner API client (PartnerBackend) against the stand-in partner API at the SDK's
 * default host: answers come from stubs/server/partner-api.json. A plain Application hosts it, as
 * the SDK needs nothing of the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerApiClientTest {

    /**
     * Recreated before each test, so no test reuses another's client object.
     */
    private PartnerBackend client;

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Before
    public void createClient() {
        // Answers are delivered through Task.UI_THREAD_EXECUTOR, and the carrier id given here
        // ends the storage key of the access token that is overwritten below.
        client = new PartnerBackend(RuntimeEnvironment.getApplication(), ClientInfo.newBuilder()
                .baseUrl("https://vpn-backend.example").carrierId("YOUR_CARRIER_ID").build(), Task.UI_THREAD_EXECUTOR);
    }

    @Test
    public void anonymousLoginStoresTokenAndLogsIn() throws Exception {
        // Before login the client reports not logged in; after it, the token is non-empty and the
        // report turns true.
        assertFalse(isLoggedIn());

        Outcome<AccessTokenResponse> login = new Outcome<>();
        client.login(new AuthMethod("anonymous"), new Bundle(), login);

        assertFalse(login.await().getAccessToken().isEmpty());
        assertTrue(isLoggedIn());
    }

    @Test
    public void countriesComeForTheLoginTokenOnly() throws Exception {
        login();
        Outcome<CountriesResponse> countries = new Outcome<>();
        client.countries(countries);

        List<String> codes = new ArrayList<>();
        for (Country country : countries.await().getCountries()) {
            codes.add(country.getCountry());
        }
        // Only the countries with a hydra-tcp server.
        assertEquals(List.of("us", "de"), codes);

        // Replacing the stored token with one the server never issued makes the next countries
        // call fail with an UnauthorizedError cause.
        PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) client.storage.edit();
        editor.putString("com.anchorfree.hydrasdk.KEY_ACCESS_TOKEN.YOUR_CARRIER_ID", "not-issued");
        editor.commit();
        Outcome<CountriesResponse> refused = new Outcome<>();
        client.countries(refused);
        assertTrue(refused.awaitError().getCause() instanceof UnauthorizedError);
    }

    @Test
    public void credentialsAreFetchedThenVerifiedFromTheCache() throws Exception {
        login();
        CredentialsRequest request = new CredentialsRequest("de", "", "", Protocol.HYDRA_TCP);

        Credentials fetched = await(client.credentials(request));
        assertEquals("de", fetched.c());
        // The fetched credentials carry the country asked for and the server address the stubs
        // give.
        assertEquals("127.0.0.1:7443", fetched.getServers().get(0).b());

        // The second call gets the stored credentials back once /user/verify accepts them.
        Credentials cached = await(client.credentials(request));
        assertEquals(fetched.l(), cached.l());
        assertEquals(fetched.j(), cached.j());
    }

    @Test
    public void remainingTrafficIsRead() throws Exception {
        login();
        Outcome<RemainingTrafficResponse> traffic = new Outcome<>();
        client.remainingTraffic(traffic);

        RemainingTrafficResponse response = traffic.await();
        // 1073741824 is 1024 cubed, so 1 GiB; the server reports the same value as both limit and
        // remaining.
        assertEquals(1073741824L, response.getTrafficLimit());
        assertEquals(1073741824L, response.getTrafficRemaining());
    }

    private void login() throws Exception {
        Outcome<AccessTokenResponse> login = new Outcome<>();
        client.login(new AuthMethod("anonymous"), new Bundle(), login);
        login.await();
    }

    private boolean isLoggedIn() throws Exception {
        Outcome<Boolean> loggedIn = new Outcome<>();
        client.isLoggedIn(loggedIn);
        return loggedIn.await();
    }

    /**
     * Waits for the task, then rethrows a fault so the test fails with the task's own error; the
     * assertTrue catches a wait that ended with the task still running.
     */
    private static <T> T await(Task<T> task) throws Exception {
        idleUntil(task::isCompleted);
        assertTrue("no answer in time", task.isCompleted());
        if (task.isFaulted()) {
            throw task.getError();
        }
        return task.getResult();
    }

    /** A callback that keeps what it is told. */
    private static class Outcome<T> implements VpnCallback<T> {
        /**
         * Atomic references and a volatile flag make the stored outcome visible to whichever
         * thread waits, wherever the callback runs.
         */
        final AtomicReference<T> result = new AtomicReference<>();
        final AtomicReference<VpnError> error = new AtomicReference<>();
        volatile boolean done;

        @Override
        public void onSuccess(T value) {
            result.set(value);
            // done is written after the value, so a waiter that sees done also sees the result.
            done = true;
        }

        @Override
        public void onFailure(VpnError failure) {
            error.set(failure);
            done = true;
        }

        /**
         * An error fails the test with the VpnError as its cause; otherwise the value is returned
         * once done is seen.
         */
        T await() throws InterruptedException {
            idleUntil(() -> done);
            if (error.get() != null) {
                throw new AssertionError("failed", error.get());
            }
            assertTrue("no answer in time", done);
            return result.get();
        }

        /**
         * The inverse of await: it passes only when an error came back, and returns that error.
         */
        VpnError awaitError() throws InterruptedException {
            idleUntil(() -> done);
            assertNotNull("no error", error.get());
            return error.get();
        }
    }
}
