// Stand-in for the bundled library's linear factory, whose builder assembles linear results.
package vector;

public class LinearFactory {
    public static class Builder {
        public LinearResult assemble(LinearElement[] elements, Integer value, boolean flag) {
            return new LinearResult(elements);
        }
    }
}
