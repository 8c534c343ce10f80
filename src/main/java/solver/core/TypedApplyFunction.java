/*
 * Assembles an element array into a result through the stored builder, using the stored integer
 * and a true flag. Kind 0 treats the target as an ElementFactory.Builder over SolverElement
 * arrays; any other kind treats it as a LinearFactory.Builder over LinearElement arrays.
 */
package solver.core;

import common.BaseFactory;
import java.util.function.Function;
import vector.LinearElement;
import vector.LinearFactory;
import vector.LinearResult;
import vector.LinearTables;

public final class TypedApplyFunction implements Function {
  public final int kind;
  public final Object target;
  public final Integer arg;

  @Override
  public final Object apply(Object input) {
    switch (this.kind) {
      case 0:
        return (ResultBuilder) ((ElementFactory.Builder) this.target)
            .assemble((SolverElement[]) ((SolverElement[]) input), (Integer) this.arg, true);
      default:
        // Touches the shared builder table before assembling.
        LinearFactory.Builder[][] builders = LinearTables.builders;
        return (LinearResult) ((LinearFactory.Builder) this.target).assemble((LinearElement[]) ((LinearElement[]) input), (Integer) this.arg, true);
    }
  }

  /**
   * The kind must match the factory passed in, or apply fails with a ClassCastException.
   */
  public TypedApplyFunction(BaseFactory factory, Integer arg, int kind) {
    this.kind = kind;
    this.target = factory;
    this.arg = arg;
  }
}
