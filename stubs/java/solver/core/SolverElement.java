// Stand-in for the bundled library's element: a range from y to z made by a builder, with a flag.
package solver.core;

import model.Part;
import model.Segment;

public class SolverElement implements Segment, Part {
    public final ElementFactory.Builder builder;
    public final int y;
    public final int z;
    public final boolean flag;

    public SolverElement(ElementFactory.Builder builder, int y, int z, boolean flag) {
        this.builder = builder;
        this.y = y;
        this.z = z;
        this.flag = flag;
    }

    public ElementFactory.Builder getBuilder() {
        return builder;
    }

    public boolean needsUpdate(Integer value, boolean flag) {
        return value != y;
    }

    public SolverElement update(Integer value, ElementFactory.Builder builder) {
        return new SolverElement(builder, value, z, flag);
    }

    public SolverElement withFlag(boolean flag) {
        return new SolverElement(builder, y, z, flag);
    }
}
