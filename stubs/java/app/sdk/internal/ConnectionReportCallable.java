// Stand-in for the VPN SDK's connection report of the tracking hub (island): logs what it
// reports.
package app.sdk.internal;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.TrackingReporter;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import java.util.concurrent.Callable;

public final class ConnectionReportCallable implements Callable<Object> {
    public final TrackingReporter reporter;
    public final ConnectionStatus status;
    public final String country;
    public final Credentials credentials;
    public final ClientInfo clientInfo;

    public ConnectionReportCallable(TrackingReporter reporter, ConnectionStatus status, String country, Credentials credentials, ClientInfo clientInfo) {
        this.reporter = reporter;
        this.status = status;
        this.country = country;
        this.credentials = credentials;
        this.clientInfo = clientInfo;
    }

    @Override
    public Object call() {
        TrackingReporter.LOGGER.debug(null, "Connection to %s for carrier %s", country, clientInfo.getCarrierId());
        return null;
    }
}
