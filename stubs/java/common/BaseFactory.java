// Stand-in for the bundled library's base factory: the factory it belongs to and results from parts.
package common;

import model.Part;

public abstract class BaseFactory {
    public final Object factory;

    public BaseFactory(Object factory) {
        this.factory = factory;
    }

    public abstract Object createResult(Part[] parts, Integer value, boolean flag);
}
