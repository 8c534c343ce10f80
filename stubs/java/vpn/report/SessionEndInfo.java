// Stand-in for the VPN SDK's report of an ended VPN session (the connection end event): the
// session's fields with its traffic and duration.
package vpn.report;

import android.os.Bundle;

public class SessionEndInfo extends SessionInfo {
    public long bytesRx;
    public long bytesTx;
    public long duration;

    public SessionEndInfo() {
        this("connection_end");
    }

    public SessionEndInfo(String name) {
        super(name);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putLong("bytesRx", bytesRx);
        bundle.putLong("bytesTx", bytesTx);
        bundle.putLong("duration", duration);
        return bundle;
    }
}
