// Stand-in for the VPN SDK's report of a started VPN session (the connection start event), which
// the stop and the start details read; the base of the other connection reports.
package vpn.report;

import android.os.Bundle;

public class SessionInfo extends ReportBase {
    public String attemptId;
    public long attemptTime;
    public long connectingTime;
    public String sessionId;
    public String reason;
    public String serverIp;
    public String serverDomain;
    public String transport;
    public String country;
    public String carrier;
    public String notes;
    public String networkName;
    public int networkType;
    public String error = "";
    /** The network tests' details, set only when tests ran. */
    public String testResults;
    public String testFailures;
    public String testTimings;
    public Bundle extras = new Bundle();

    public SessionInfo() {
        this("connection_start");
    }

    public SessionInfo(String name) {
        super(name);
    }

    public void setError(Exception error) {
        this.error = error == null ? "" : error.toString();
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (String key : extras.keySet()) {
            bundle.putString(key, String.valueOf(extras.get(key)));
        }
        bundle.putString("attemptId", attemptId);
        bundle.putLong("attemptTime", attemptTime);
        bundle.putLong("connectingTime", connectingTime);
        bundle.putString("sessionId", sessionId);
        bundle.putString("reason", reason);
        bundle.putString("serverIp", serverIp);
        bundle.putString("serverDomain", serverDomain);
        bundle.putString("transport", transport);
        bundle.putString("country", country);
        bundle.putString("carrier", carrier);
        bundle.putString("notes", notes);
        bundle.putString("networkName", networkName);
        bundle.putInt("networkType", networkType);
        bundle.putString("error", error);
        if (testResults != null) {
            bundle.putString("testResults", testResults);
            bundle.putString("testFailures", testFailures);
            bundle.putString("testTimings", testTimings);
        }
        return bundle;
    }
}
