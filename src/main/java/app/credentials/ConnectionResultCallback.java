/*
 * Completes a Bolts TaskCompletionSource from a VPN callback for one TransportConnection. On
 * success it adds the connection's transport config, module, parent id, protocol and carrier to
 * the credentials response before setting it as the result. On failure it wraps the error with the
 * same connection details and sets it as the error.
 */
package app.credentials;

import bolts.TaskCompletionSource;
import android.text.TextUtils;

import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsResponse;

public class ConnectionResultCallback implements callbacks.VpnCallback {
    public final CredentialsLoader owner;
    public final TransportConnection connection;
    public final TaskCompletionSource listener;

    @Override public void onSuccess(Object o) {
        CredentialsResponse response = (CredentialsResponse) o;
        // Both values are stored as JSON produced by the owner's serializer.
        response.o.putString("key:transport:factories",
                owner.serializer.toJson(connection.config));
        response.o.putString("extra:transportid",
                owner.serializer.toJson(connection.server.module));
        // parent_caid is left out when empty, but server_protocol is written even when it is null.
        if (!TextUtils.isEmpty(connection.parentCaid)) {
            response.p.putString("parent_caid", connection.parentCaid);
        }
        response.p.putString("server_protocol", connection.serverProtocol);
        response.p.putString("partner_carrier", connection.config.getClientInfo()
                .getCarrierId());

        CredentialsLoader.LOG.debug(null, response.l);
        // Set last, so the task completes only with the fully populated response.
        this.listener.setResult(response);
    }

    @Override public void onFailure(errors.VpnError e) {
        CredentialsLoader owner = this.owner;
        TransportConnection connection = this.connection;
        errors.VpnError clientException = owner.wrapError(e, connection.parentCaid, connection.serverProtocol,
                connection.config.getClientInfo().getCarrierId());
        CredentialsLoader.LOG.error(e, "");
        this.listener.setError(clientException);
    }


    public ConnectionResultCallback(
            CredentialsLoader owner,
            TransportConnection connection,
            TaskCompletionSource listener
    ) {
        this.owner = owner;
        this.connection = connection;
        this.listener = listener;
    }
}
