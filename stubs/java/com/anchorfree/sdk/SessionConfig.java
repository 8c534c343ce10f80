// Stand-in for the VPN SDK's session config: what a VPN start asks for.
package com.anchorfree.sdk;

import java.util.HashMap;
import java.util.Map;

import connection.VpnParams;

/**
 * Builder writes into one instance that build() returns itself, so builder calls after build()
 * still change it; getExtras() returns the map itself.
 */
public class SessionConfig {
    private String country = "";
    private String reason = "";
    private String transport = "";
    private Map<String, String> extras = new HashMap<>();
    private boolean keepVpnOnReconnect;

    public static SessionConfig empty() {
        return new SessionConfig();
    }

    public String getCountry() {
        return country;
    }

    public String getReason() {
        return reason;
    }

    public void updateReason(String reason) {
        this.reason = reason;
    }

    public String getTransport() {
        return transport;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public VpnParams getVpnParams() {
        return new VpnParams(transport);
    }

    public boolean isKeepVpnOnReconnect() {
        return keepVpnOnReconnect;
    }

    /** A start's session: where to (empty for the optimal server), why, and over which transport. */
    public static class Builder {
        private final SessionConfig config = new SessionConfig();

        public Builder withVirtualLocation(String country) {
            config.country = country;
            return this;
        }

        public Builder withReason(String reason) {
            config.reason = reason;
            return this;
        }

        public Builder withTransport(String transport) {
            config.transport = transport;
            return this;
        }

        public SessionConfig build() {
            return config;
        }
    }
}
