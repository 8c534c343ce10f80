// Stand-in for the VPN SDK's dependency registry: a type is bound to one instance or to a factory
// that makes one from the resolve parameters; an unbound type resolves to null.
package registry;

import java.util.HashMap;
import java.util.Map;

public class DependencyRegistry {
    private static final DependencyRegistry INSTANCE = new DependencyRegistry();

    private final Map<Class<?>, Object> singletons = new HashMap<>();
    private final Map<Class<?>, Factory> factories = new HashMap<>();

    public static DependencyRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void bind(Class<?> type, Factory factory) {
        factories.put(type, factory);
    }

    public synchronized void bindSingleton(Class<?> type, Object instance) {
        singletons.put(type, instance);
    }

    public synchronized <T> T resolve(Class<T> type, Map<String, Object> params) {
        if (singletons.containsKey(type)) {
            return (T) singletons.get(type);
        }
        Factory factory = factories.get(type);
        return factory == null ? null : (T) factory.create(params);
    }

    public interface Factory {
        Object create(Map args);
    }
}
