// Stand-in for the bundled library's result base: a count of elements and the default factory.
package model;

import solver.core.ElementFactory;

public abstract class AbstractResult {
    private static final ElementFactory DEFAULT_FACTORY = new ElementFactory();

    public static ElementFactory defaultFactory() {
        return DEFAULT_FACTORY;
    }

    public abstract int getCount();
}
