// Stand-in for the VPN SDK's formatter of network-test details for a connection report: each
// field carries the tests as JSON (this app runs no network tests, so no report has any).
package diagnostics;

import com.google.gson.Gson;

import java.util.List;

public final class EventDetails {
    public static String results(List details) {
        return new Gson().toJson(details);
    }

    public static String failures(List details) {
        return results(details);
    }

    public static String timings(List details) {
        return results(details);
    }
}
