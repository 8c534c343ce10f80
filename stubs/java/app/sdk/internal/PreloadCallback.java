// Stand-in for the VPN SDK's callback of a credentials preload (the CNL preload, which this app
// does not use): it logs the outcome.
package app.sdk.internal;

import com.anchorfree.sdk.CredentialsPreloader;

import callbacks.VpnCallback2;
import errors.VpnError;

public class PreloadCallback implements VpnCallback2 {
    public final CredentialsPreloader preloader;
    public final String virtualLocation;

    public PreloadCallback(CredentialsPreloader preloader, String virtualLocation) {
        this.preloader = preloader;
        this.virtualLocation = virtualLocation;
    }

    @Override
    public void onSuccess() {
        CredentialsPreloader.LOGGER.debug(null, "preloaded %s", virtualLocation);
    }

    @Override
    public void onError(VpnError error) {
        CredentialsPreloader.LOGGER.error(error, "preload %s", virtualLocation);
    }
}
