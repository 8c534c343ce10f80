// Stand-in for the VPN SDK's connection status: the details of each connection attempt.
package com.anchorfree.vpnsdk.vpnservice;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ConnectionStatus {
    public final List<JSONObject> details;

    public ConnectionStatus(List<JSONObject> details) {
        this.details = details;
    }

    public ConnectionStatus(boolean connected, TrafficStats traffic, List<JSONObject> details) {
        this(details);
    }

    /** A status with no details. */
    public static ConnectionStatus empty() {
        return new ConnectionStatus(new ArrayList<>());
    }

    /** This status's details followed by the other's. */
    public ConnectionStatus concat(ConnectionStatus other) {
        List<JSONObject> all = new ArrayList<>(details);
        all.addAll(other.details);
        return new ConnectionStatus(all);
    }

    public JSONArray toJson() {
        return new JSONArray(details);
    }
}
