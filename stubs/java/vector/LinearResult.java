// Stand-in for the bundled library's linear result: the elements it was built from.
package vector;

import model.AbstractResult;

public class LinearResult extends AbstractResult {
    public final LinearElement[] elements;

    public LinearResult(LinearElement[] elements) {
        this.elements = elements;
    }

    @Override
    public int getCount() {
        return elements.length;
    }
}
