package app.model;

import r9.b_2;

/**
 * Fields are filled by name from the keys in the annotations; the limit counts are kept as long
 * values.
 */
public class BundleData {

    @b_2("id")
    private long bundleId;

    @b_2("name")
    private String bundleName;

    @b_2("devices_limit")
    private long devicesLimit;

    @b_2("sessions_limit")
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
