package app.walk;

import java.util.Iterator;

/**
 * Walks a tree of nodes; a ChildSource gives each node's children.
 */
public interface Walker {
    interface ChildSource {
        /**
         * This returns a raw Iterator, so callers get each child as a plain Object.
         */
        Iterator children(boolean first, boolean second, Object node);
    }
}
