// Stand-in for the VPN SDK's dependency registry. Nothing is registered in it here (the remote
// config loader is not bound), so resolve finds nothing.
package registry;

import java.util.Map;

public class DependencyRegistry {
    private static final DependencyRegistry INSTANCE = new DependencyRegistry();

    public static DependencyRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T resolve(Class<T> type, Map<String, Object> params) {
        return null;
    }
}
