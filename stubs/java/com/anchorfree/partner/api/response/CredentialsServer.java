// Stand-in for the VPN SDK's partner API server entry: b() address, c() country.
package com.anchorfree.partner.api.response;

import com.google.gson.annotations.SerializedName;

public class CredentialsServer {
    @SerializedName("address")
    private String address;
    @SerializedName("country")
    private String country;
    @SerializedName("region")
    private String region;

    public String b() {
        return address;
    }

    public String c() {
        return country;
    }

    public String getRegion() {
        return region;
    }
}
