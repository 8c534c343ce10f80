// Stand-in for the VPN SDK's connection start details event: the session's fields with the
// connection status and, when network tests ran, their details.
package vpn.report;

import android.os.Bundle;

public class StartEvent extends SessionInfo {
    public String statusJson;

    public StartEvent() {
        super("connection_start_detailed");
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = super.toBundle();
        bundle.putString("statusJson", statusJson);
        return bundle;
    }
}
