/*
 * Holds one bundle record filled in by Gson from the JSON keys "id", "name", "devices_limit" and
 * "sessions_limit". The fields are private with no getters, so the values are readable only
 * through toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class BundleData {

    @SerializedName("id")
    private long bundleId;

    @SerializedName("name")
    private String bundleName;

    @SerializedName("devices_limit")
    private long devicesLimit;

    @SerializedName("sessions_limit")
    private long sessionsLimit;

    @Override
    public String toString() {
        return "Bundle{" +
                "id=" + bundleId +
                ", name='" + bundleName + '\'' +
                ", devicesLimit=" + devicesLimit +
                ", sessionsLimit=" + sessionsLimit +
                '}';
    }
}
