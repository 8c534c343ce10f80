// Stand-in for the VPN SDK's Hydra transport factory (the "hydra" module's transport class): it
// makes the stand-in transport HydraTransport.
package com.anchorfree.vpnsdk.transporthydra;

import android.content.Context;

import app.vpn.ServiceFactory;
import config.ClientConfig;
import network.NativeAdRenderer;
import vpn.tasks.BaseVpnService;

public class HydraTransportFactory implements ServiceFactory {
    @Override
    public BaseVpnService create(Context context, ClientConfig clientInfo, NativeAdRenderer vpnStateMapper, NativeAdRenderer s2) {
        return new HydraTransport(context);
    }
}
