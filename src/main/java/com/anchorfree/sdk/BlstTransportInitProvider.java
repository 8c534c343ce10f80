/*
 * At provider creation, binds a RouterProviderFactory for RouterProvider and the
 * HttpClientSource.instance singleton in DependencyRegistry, the bindings BlstTransportFactory
 * resolves; returning true reports successful creation.
 */
package com.anchorfree.sdk;

import core.BaseInitProvider;
import core.RouterProviderFactory;
import http.HttpClientSource;
import registry.DependencyRegistry;
import routing.RouterProvider;

public class BlstTransportInitProvider  extends BaseInitProvider {
    @Override
    public boolean onCreate() {
        DependencyRegistry.getInstance().bind(RouterProvider.class, new RouterProviderFactory());
        DependencyRegistry.getInstance().bindSingleton(HttpClientSource.class, HttpClientSource.instance);
        return true;
    }
}
