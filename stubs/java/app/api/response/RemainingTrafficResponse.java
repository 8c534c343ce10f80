// Stand-in for the VPN SDK's partner API remaining-traffic response: the limit and what is left
// (bytes); an unlimited answer has neither.
package app.api.response;

import com.google.gson.annotations.SerializedName;

public class RemainingTrafficResponse {
    @SerializedName("traffic_limit")
    private long trafficLimit;
    @SerializedName("traffic_remaining")
    private long trafficRemaining;

    public long getTrafficLimit() {
        return trafficLimit;
    }

    public long getTrafficRemaining() {
        return trafficRemaining;
    }
}
