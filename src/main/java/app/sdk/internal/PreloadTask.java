/*
 * A Bolts continuation for preloading credentials, with its behaviour picked by kind. Kind 0
 * preloads through the VpnClient only when the previous task's result is true: it copies the
 * extras into a Bundle, passes a PreloadCallback for the location, and returns null. Any other
 * kind copies the given Bundle, adds the virtual location, and asks the credentials content
 * provider to run preload_credentials, passing the previous task through unchanged.
 */
package app.sdk.internal;

import android.os.Bundle;

import com.anchorfree.sdk.CredentialsPreloader;
import com.anchorfree.vpnsdk.vpnservice.h_2;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.service.CredentialsService;
import bolts.Continuation;
import bolts.Task;
import vpnclient.VpnClient;

public final class PreloadTask implements Continuation {
    public final int kind;
    public final Object owner;
    public final String virtualLocation;
    public final Object args;

    public PreloadTask(Object owner, String virtualLocation, Object args, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.virtualLocation = virtualLocation;
        this.args = args;
    }

    @Override
    public final Object then(Task result) {
        switch (this.kind) {
            case 0: {
                CredentialsPreloader preloader = (CredentialsPreloader) this.owner;
                String location = this.virtualLocation;
                Map extras = (Map) this.args;
                Objects.requireNonNull(preloader);
                // The result is compared by reference with Boolean.TRUE, so a false, null or
                // faulted result skips the preload entirely.
                if (result.getResult() == Boolean.TRUE) {
                    VpnClient client = preloader.vpnClient;
                    PreloadCallback callback = new PreloadCallback(preloader, location);
                    Bundle bundle = new Bundle();
                    for (String key : (Set<String>) extras.keySet()) {
                        // Each value is cast to String, so the extras may hold only string values
                        // or a ClassCastException is thrown.
                        bundle.putString(key, (String) extras.get(key));
                    }
                    client.preloadCredentials(location, bundle, "default", callback);
                    CredentialsPreloader.LOGGER.debug(null, "{[%s], [%s]}", location, extras);
                }
                return null;
            }
            default: {
                h_2 config = (h_2) this.owner;
                String location = this.virtualLocation;
                Bundle bundle = (Bundle) this.args;
                CredentialsService service = config.credentialsService;
                Objects.requireNonNull(service);
                // The copy keeps the caller's Bundle unchanged when virtualLocation is added.
                Bundle args = new Bundle(bundle);
                args.putString("virtualLocation", location);
                service.context.getContentResolver().call(CredentialsContentProvider.a(service.context), "preload_credentials", null, args);
                return result;
            }
        }
    }
}
