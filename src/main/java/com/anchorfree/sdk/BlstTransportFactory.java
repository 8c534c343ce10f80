/*
 * Builds the VPN service for a connection by resolving a router provider and an HTTP client source
 * from DependencyRegistry and passing them, with the VPN location, to a new TransportImpl.
 */
package com.anchorfree.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executors;

import app.vpn.ServiceFactory;
import config.ClientConfig;
import core.TransportImpl;
import http.HttpClientSource;
import network.NativeAdRenderer;
import registry.DependencyRegistry;
import routing.RouterProvider;
import vpn.tasks.BaseVpnService;

public class BlstTransportFactory implements ServiceFactory {
    @Override
    public BaseVpnService create(Context context, ClientConfig transportParams, NativeAdRenderer vpnLocation, NativeAdRenderer routerEndpoint) {
        // The router endpoint and context travel to the registry as the "router" and "context"
        // parameters of the RouterProvider lookup.
        HashMap<String, Object> singletonParams = new HashMap<>();
        singletonParams.put("router", routerEndpoint);
        singletonParams.put("context", context);
        final RouterProvider routerProvider = DependencyRegistry.getInstance().resolve(RouterProvider.class, singletonParams);
        HttpClientSource httpClientSource = DependencyRegistry.getInstance().resolve(HttpClientSource.class, null);
        // Each call gives the transport its own new single-thread executor.
        return new TransportImpl(
                context,
                httpClientSource,
                vpnLocation,
                routerProvider,
                Executors.newSingleThreadExecutor()
        );
    }
}
