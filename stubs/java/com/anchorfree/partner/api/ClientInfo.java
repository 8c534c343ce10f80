// Stand-in for the VPN SDK's client info: the partner API's base URL and the carrier id.
package com.anchorfree.partner.api;

import java.util.Collections;
import java.util.List;

public class ClientInfo {
    private String carrierId;
    private String baseUrl;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getCarrierId() {
        return carrierId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public List<String> getUrls() {
        return Collections.singletonList(baseUrl);
    }

    public static class Builder {
        private final ClientInfo info = new ClientInfo();

        public Builder baseUrl(String baseUrl) {
            info.baseUrl = baseUrl;
            return this;
        }

        public Builder carrierId(String carrierId) {
            info.carrierId = carrierId;
            return this;
        }

        public ClientInfo build() {
            return info;
        }
    }
}
