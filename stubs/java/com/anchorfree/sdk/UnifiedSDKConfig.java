// Stand-in for the VPN SDK's SDK config.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public UnifiedSDKConfig build() {
            return new UnifiedSDKConfig();
        }
    }
}
