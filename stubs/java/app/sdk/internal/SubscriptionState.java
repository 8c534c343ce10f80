// Stand-in for the VPN SDK's view of a transport's connection: whether it is up, and the details
// its connection status carries.
package app.sdk.internal;

import org.json.JSONObject;

import java.util.List;

public class SubscriptionState {
    public final boolean active;
    public final List<JSONObject> details;

    public SubscriptionState(boolean active, List<JSONObject> details) {
        this.active = active;
        this.details = details;
    }
}
