// Stand-in for the VPN SDK's client that preloads credentials on the user side (the CNL preload,
// which this app does not use).
package vpnclient;

import android.os.Bundle;

import app.sdk.internal.PreloadCallback;

public interface VpnClient {
    void preloadCredentials(String virtualLocation, Bundle extras, String reason, PreloadCallback callback);
}
