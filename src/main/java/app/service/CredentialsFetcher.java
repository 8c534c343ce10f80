/*
 * Runs one credentials request against the CredentialsContentProvider and returns Credentials or
 * throws. call copies the caller's extras, adds the virtual location and the attempt id, and uses
 * requestNew to choose the provider method. If the reply holds a "response" parcelable, it becomes
 * Credentials, and the response's extras get the reason, a location code and the parent attempt
 * id. If it does not, the stored "exception" is thrown: as it is when it is a VpnError, and
 * wrapped when it is not.
 */
package app.service;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsResponse;

import exceptions.CredentialsException;
import errors.VpnError;
import exceptions.WrappedException;

import java.util.concurrent.Callable;

public final class CredentialsFetcher implements Callable {
    public final Bundle extras;
    public final String virtualLocation;
    public final ConnectionAttemptId attemptId;
    public final Context context;
    public final boolean requestNew;
    public final AppPolicy policy;
    public final String reason;

    public CredentialsFetcher(Bundle extras, String virtualLocation, ConnectionAttemptId attemptId,
                              Context context, boolean requestNew, AppPolicy policy, String reason) {
        this.extras = extras;
        this.virtualLocation = virtualLocation;
        this.attemptId = attemptId;
        this.context = context;
        this.requestNew = requestNew;
        this.policy = policy;
        this.reason = reason;
    }

    @Override
    public final Object call() throws VpnError {

        // Copying leaves the caller's Bundle unchanged while the two keys below are added.
        Bundle passthroughExtras = new Bundle(extras);

        passthroughExtras.putString("virtualLocation", virtualLocation);
        passthroughExtras.putParcelable("connectionAttemptId", attemptId);

        String method = requestNew ? "get_credentials" : "load_credentials";

        Bundle bundle =
                context.getContentResolver().call(CredentialsContentProvider.a(context), method, null, passthroughExtras);


        if (bundle == null) {
            throw new CredentialsException("CredentialsContentProvider returned null result", "Null");
        }

        // The class loader must be set before getParcelable, or the provider's parcelable types
        // cannot be unmarshalled in this process.
        bundle.setClassLoader(AFVpnService.class.getClassLoader());

        CredentialsResponse credentialsResponse = bundle.getParcelable("response");
        if (credentialsResponse != null) {

            // This local shadows the field. The writes below go to the response's Bundle, while
            // this.extras still refers to the caller's Bundle.
            Bundle extras = credentialsResponse.p;

            Credentials credentials = new Credentials(policy,
                    credentialsResponse.k,
                    credentialsResponse.l,
                    credentialsResponse.m,
                    credentialsResponse.o,
                    attemptId,
                    extras,
                    credentialsResponse.q);

            extras.putString("reason", reason);

            // virtualLocation must not be null. An empty string is recorded as the code "OPT".
            if (!virtualLocation.isEmpty()) {
                extras.putString("vl_code", virtualLocation);
            } else {
                extras.putString("vl_code", "OPT");
            }

            // A parent_caid already in the response is kept. Otherwise the caller's value is
            // copied, and that value may be null.
            if (!extras.containsKey("parent_caid")) {
                extras.putString("parent_caid", this.extras.getString("parent_caid"));
            }

            return credentials;
        } else {

            // If the provider stored no exception, an "Empty" CredentialsException takes its
            // place.
            Throwable e = (Throwable) bundle.getSerializable("exception");

            if (e == null) {
                e = new CredentialsException("CredentialsContentProvider returned empty response", "Empty");
            }

            if (e instanceof VpnError) {
                throw (VpnError) e;
            } else {
                throw new WrappedException(e);
            }
        }
    }
}
