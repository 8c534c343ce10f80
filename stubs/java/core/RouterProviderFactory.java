// Stand-in for the Blst library's factory of a connection's router provider.
package core;

import java.util.Map;

import registry.DependencyRegistry;
import routing.RouterProvider;

public class RouterProviderFactory implements DependencyRegistry.Factory {
    @Override
    public Object create(Map args) {
        return new RouterProvider();
    }
}
