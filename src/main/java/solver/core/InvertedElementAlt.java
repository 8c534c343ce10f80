/*
 * Maps an index to the source element at that position, returned by withFlag with the opposite of
 * the negate field.
 */
package solver.core;

import java.util.function.IntFunction;

public final class InvertedElementAlt implements IntFunction {
  public final SolverResult source;
  public final boolean negate;

  @Override
  public final Object apply(int index) {
    boolean v = this.negate;
    return ((SolverElement) this.source.getElements()[index]).withFlag(!v);
  }

  public InvertedElementAlt(SolverResult source, boolean negate) {
    this.source = source;
    this.negate = negate;
  }
}
