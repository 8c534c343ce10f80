/*
 * Turns a SolverElement array into a SolverResult by calling createResult on the stored builder,
 * seen as a BaseFactory, with the stored integer and a true flag.
 */
package solver.core;

import common.BaseFactory;
import java.util.function.Function;
import model.Part;

public final class MappedFunction implements Function {
  public final ElementFactory.Builder target;
  public final Integer arg;

  @Override
  public final Object apply(Object input) {
    return (SolverResult) ((BaseFactory) this.target).createResult((Part[]) ((SolverElement[]) input), (Integer) this.arg, true);
  }

  public MappedFunction(ElementFactory.Builder builder, Integer arg) {
    this.target = builder;
    this.arg = arg;
  }
}
