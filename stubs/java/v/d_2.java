// Stand-in for the constraint-layout solver's linear system (LinearSystem) as the app's
// ConstraintHelper names it: l makes an anchor's pooled variable, e adds the row var = value.
package v;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import solver.linear.SolverSystem;
import solver.linear.SolverVariable;
import solver.linear.VariablePool;

public class d_2 {
    public final VariablePool pool = new VariablePool();
    public final List<SolverSystem> rows = new ArrayList<>();
    public int count;

    /**
     * l ignores the anchor and always makes a new variable, unlike LinearSystem, which reuses the
     * anchor's own variable.
     */
    public SolverVariable l(x.c_2 anchor) {
        if (count == pool.variables.length) {
            pool.variables = Arrays.copyOf(pool.variables, count * 2);
        }
        SolverVariable variable = new SolverVariable(count);
        pool.variables[count++] = variable;
        return variable;
    }

    public void e(SolverVariable variable, int value) {
        SolverSystem row = new SolverSystem(pool);
        row.constant = value;
        row.coefficients.put(variable, -1);
        rows.add(row);
    }
}
