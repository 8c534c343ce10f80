/*
 * Function that updates a solver element at an integer index when the element reports that it
 * needs an update, and otherwise returns the element unchanged. INSTANCE is a shared instance with
 * no state.
 */
package solver.core;

import java.util.Objects;
import java.util.function.BiFunction;
import model.AbstractResult;
import app.listeners.SeparatorUtils;

public final class ApplyCounter implements BiFunction {
  public static final ApplyCounter INSTANCE = new ApplyCounter();

  @Override
  public final Object apply(Object element, Object index) {
    Integer value = (Integer) index;
    Objects.requireNonNull((SolverElement) element);
    Objects.requireNonNull(AbstractResult.defaultFactory());
    // The update is built with the element's own builder; the check gets the index and a fixed
    // SeparatorUtils flag.
    return ((SolverElement) element).needsUpdate(value, SeparatorUtils.isDashed(2))
        ? (SolverElement) ((SolverElement) element).update((Integer) index, ((SolverElement) element).getBuilder())
        : (SolverElement) element;
  }

  public ApplyCounter() {}
}
