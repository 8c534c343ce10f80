/*
 * Registers a transport that inherits all of HydraTransport's behaviour unchanged, passing the
 * five constructor arguments through in the same order and overriding only getName() to report
 * "blst".
 */
package app.sdk.internal;

import android.content.Context;

import config.ClientConfig;
import app.transport.ResourceHelper;
import vpn.tasks.ConnectCallback;

import java.util.concurrent.Executor;

public class BlstTransport extends com.anchorfree.vpnsdk.transporthydra.HydraTransport {
    public BlstTransport(Context context, ClientConfig config, ConnectCallback vpnCallback, ResourceHelper resourceHelper, Executor executor) {
        super(context, config, vpnCallback, resourceHelper, executor);
    }

    @Override
    public String getName() {
        return "blst";
    }
}
