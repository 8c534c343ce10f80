/*
 * Builds the default VpnModule, pairing a fixed name with class specs for a transport factory and
 * a credentials source; each call makes a new instance.
 */
package app.sdk.internal;

import com.anchorfree.sdk.HydraCredentialsSource;
import com.anchorfree.vpnsdk.transporthydra.HydraTransportFactory;
import com.anchorfree.toolkit.clz.ClassSpec;

public class VpnConfigModule {
    public static VpnModule createDefaultConfig() {
        return new VpnModule(
                "hydra",
                ClassSpec.c(HydraTransportFactory.class),
                ClassSpec.c(HydraCredentialsSource.class)
        );
    }
}
