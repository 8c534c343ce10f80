// Stand-in for the bundled library's result under construction: its factory and elements.
package solver.core;

import model.AbstractResult;

public class ResultBuilder extends AbstractResult {
    public final ElementFactory.Builder factory;
    public final SolverElement[] elements;

    public ResultBuilder(ElementFactory.Builder factory, SolverElement[] elements) {
        this.factory = factory;
        this.elements = elements;
    }

    public ElementFactory.Builder getFactory() {
        return factory;
    }

    @Override
    public int getCount() {
        return elements.length;
    }
}
