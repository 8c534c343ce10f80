/*
 * Builder that produces SolverResult objects of one fixed arity, set at construction. The generic
 * newResult and newGroup entry points cast their arrays to SolverElement[] and hand off to the
 * typed createResult and createGroup, so callers must pass SolverElement arrays or get a
 * ClassCastException.
 */
package solver.core;

import java.util.Objects;
import model.Grouping;
import model.Part;
import model.Section;
import model.Segment;

public class FixedSizeFactory extends ElementFactory.Builder {
   public final int arity;

   @Override
   public Section newResult(Segment[] segments, Integer value, boolean flag) {
      return this.createResult((SolverElement[])segments, value, flag);
   }

   @Override
   public SolverResult createResult(SolverElement[] elements, Integer value, boolean flag) {
      return new SolverResult(elements, this.arity, false, value, flag);
   }

   @Override
   public Grouping newGroup(Part[] parts) {
      return this.createGroup((SolverElement[])parts);
   }

   @Override
   public SolverResult createGroup(SolverElement[] elements) {
      ElementFactory.Builder builder = (ElementFactory.Builder)((ElementFactory)this.factory).builder;
      int arity = this.arity;
      // The owning factory must have a builder.
      Objects.requireNonNull(builder);
      // Groups use the same arity with fixed false and true flags, and no integer value.
      return new SolverResult(elements, arity, false, true);
   }

   public FixedSizeFactory(SolverResult owner, ElementFactory factory, ElementFactory.Builder.Config config, int arity) {
      super(factory, config);
      this.arity = arity;
   }
}
