// Stand-in for the bundled library's result: the elements it was built from.
package solver.core;

import model.Grouping;
import model.Section;

public class SolverResult implements Section, Grouping {
    public static final ElementFactory.Builder[] BUILDERS = new ElementFactory.Builder[0];
    public final SolverElement[] elements;

    public SolverResult(SolverElement[] elements, int arity, boolean sorted, Integer value, boolean flag) {
        this.elements = elements;
    }

    public SolverResult(SolverElement[] elements, int arity, boolean sorted, boolean flag) {
        this(elements, arity, sorted, null, flag);
    }

    public Object[] getElements() {
        return elements;
    }
}
