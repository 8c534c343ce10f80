// Stand-in for the VPN SDK's partner API credentials: l() username, j() password, f() expiry
// (ms), h() ip, c() country, getServers() the servers.
package com.anchorfree.partner.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Credentials {
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("expire_time")
    private long expireTime;
    @SerializedName("ip")
    private String ip;
    @SerializedName("country")
    private String country;
    @SerializedName("servers")
    private List<CredentialsServer> servers;

    public String l() {
        return username;
    }

    public String j() {
        return password;
    }

    public long f() {
        return expireTime;
    }

    public String h() {
        return ip;
    }

    public String c() {
        return country;
    }

    public List<CredentialsServer> getServers() {
        return servers;
    }
}
