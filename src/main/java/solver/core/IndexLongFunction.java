/*
 * Scores a result builder's factory at the index fixed at construction, returning ScoreTable.score
 * as a long.
 */
package solver.core;

import common.ScoreTable;
import java.util.function.ToLongFunction;

public final class IndexLongFunction implements ToLongFunction {
  public final int index;

  @Override
  public final long applyAsLong(Object entry) {
    int index = this.index;
    return ScoreTable.score(((ResultBuilder) entry).getFactory(), index);
  }

  public IndexLongFunction(int index) {
    this.index = index;
  }
}
