/*
 * Turns a solver element into a range built by that element's own builder from its y and z values
 * and Settings.of(16). INSTANCE is a shared instance with no state.
 */
package solver.core;

import config.Settings;
import java.util.function.Function;

public final class DimensionMapper implements Function {
   public static final DimensionMapper INSTANCE = new DimensionMapper();

   @Override
   public final Object apply(Object element) {
      SolverElement solverElement = (SolverElement) element;
      ElementFactory.Builder builder = solverElement.getBuilder();
      int y = solverElement.y;
      int z = solverElement.z;
      // Touches the shared builder table before creating the range.
      ElementFactory.Builder[] builders = SolverResult.BUILDERS;
      return builder.createRange(y, z, Settings.of(16));
   }

   public DimensionMapper() {
   }
}
