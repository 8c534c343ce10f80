package com.anchorfree.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executors;

import core.TransportImpl;
import http.HttpClientSource;
import locator.ServiceLocator;
import params.TransportParams;
import routing.RouterProvider;
import routing.ServerEndpoint;
import tasks.TunnelTask;
import transport.TransportFactory;

/**
 * Builds one tunnel task per call. Each task gets its own router provider and a new single-thread
 * executor.
 */
public class BlstTransportFactory implements TransportFactory {
    @Override
    public TunnelTask create(Context context, TransportParams transportParams, ServerEndpoint vpnLocation, ServerEndpoint routerEndpoint) {
        // The router endpoint and context are handed to the locator, so the router provider it
        // resolves belongs to this connection.
        HashMap<String, Object> singletonParams = new HashMap<>();
        singletonParams.put("router", routerEndpoint);
        singletonParams.put("context", context);
        final RouterProvider routerProvider = ServiceLocator.getInstance().resolve(RouterProvider.class, singletonParams);
        // Resolved with no parameters, so every task gets whatever the locator holds for this
        // type.
        HttpClientSource httpClientSource = ServiceLocator.getInstance().resolve(HttpClientSource.class, null);
        return new TransportImpl(
                context,
                httpClientSource,
                vpnLocation,
                routerProvider,
                Executors.newSingleThreadExecutor()
        );
    }
}
