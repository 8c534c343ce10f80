// Stand-in for the bundled library's element factory and its builder of results, groups and ranges.
package solver.core;

import common.BaseFactory;
import config.Settings;
import model.Grouping;
import model.Part;
import model.Section;
import model.Segment;

public class ElementFactory {
    public Builder builder;

    public abstract static class Builder extends BaseFactory {
        public Builder(ElementFactory factory, Config config) {
            super(factory);
        }

        public abstract Section newResult(Segment[] segments, Integer value, boolean flag);

        public abstract SolverResult createResult(SolverElement[] elements, Integer value, boolean flag);

        public abstract Grouping newGroup(Part[] parts);

        public abstract SolverResult createGroup(SolverElement[] elements);

        @Override
        public Object createResult(Part[] parts, Integer value, boolean flag) {
            return createResult((SolverElement[]) parts, value, flag);
        }

        public ResultBuilder assemble(SolverElement[] elements, Integer value, boolean flag) {
            return new ResultBuilder(this, elements);
        }

        public Object createRange(int y, int z, Settings settings) {
            return new SolverElement(this, y, z, false);
        }

        public static class Config {
        }
    }
}
