// Stand-in for the VPN SDK's record of a started VPN session, which the stop reports.
package vpn.report;

import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

public class SessionInfo {
    public final String reason;
    public final ConnectionAttemptId attemptId;
    public final Bundle extras;
    public final Exception error;

    public SessionInfo(String reason, ConnectionAttemptId attemptId, Bundle extras, Exception error) {
        this.reason = reason;
        this.attemptId = attemptId;
        this.extras = extras;
        this.error = error;
    }
}
