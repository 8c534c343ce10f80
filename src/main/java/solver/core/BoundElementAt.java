/*
 * Maps an index to the element at that position in the source result, bound through Segment.bound
 * with that element's own builder.
 */
package solver.core;

import java.util.function.IntFunction;
import model.Segment;

public final class BoundElementAt implements IntFunction {
  public final SolverResult source;
  public final boolean inverse;

  @Override
  public final Object apply(int index) {
    SolverResult source = this.source;
    SolverElement bound;
    // The two branches differ only in the constant passed to Segment.bound, which always equals
    // the inverse field.
    if (this.inverse) {
      SolverElement element = (SolverElement) source.getElements()[index];
      bound = Segment.bound(element, element.getBuilder(), true);
    } else {
      SolverElement element = (SolverElement) source.getElements()[index];
      bound = Segment.bound(element, element.getBuilder(), false);
    }

    return bound;
  }

  public BoundElementAt(SolverResult source, boolean inverse) {
    this.source = source;
    this.inverse = inverse;
  }
}
