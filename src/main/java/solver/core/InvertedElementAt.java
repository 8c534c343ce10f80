/*
 * Returns the source element at the given index through withFlag, passing the negation of the
 * stored negate value.
 */
package solver.core;

import java.util.function.IntFunction;

public final class InvertedElementAt implements IntFunction {
  public final SolverResult source;
  public final boolean negate;

  @Override
  public final Object apply(int index) {
    boolean v = this.negate;
    return ((SolverElement) this.source.getElements()[index]).withFlag(!v);
  }

  public InvertedElementAt(SolverResult result, boolean flag) {
    this.source = result;
    this.negate = flag;
  }
}
