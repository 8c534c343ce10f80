// Stand-in for the VPN SDK's parameters of a network probe of a session; nothing reads them here.
package app.sdk.internal;

import java.util.Map;

public class ProbeParams {
    public ProbeParams(String country, String transport, String protocol, String carrierId, Map<String, String> extras) {
    }
}
