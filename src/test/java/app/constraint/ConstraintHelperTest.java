/*
 * Checks that ConstraintHelper.applyDimensionConstraints sizes a child from its parent and adds
 * rows to the solver. It also checks that ArrayLinkedRow drops near-zero sums, grows its storage
 * and keeps entries sorted by variable id through substitution. Every asserted number follows from
 * the values set in the test.
 */
package app.constraint;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import solver.linear.ArrayLinkedRow;
import solver.linear.SolverSystem;
import solver.linear.SolverVariable;
import solver.linear.VariablePool;

/**
 * The match-parent pass pins a child's edges to the parent through solver rows, and the solver's
 * row keeps its entries in id order as it adds, grows and substitutes.
 */
public class ConstraintHelperTest {

    @Test
    public void matchParentChildIsPinnedThroughRows() {
        x.e_2 parent = new x.e_2();
        parent.W = 500;
        parent.X = 300;
        parent.U = new int[] {1, 1};
        x.d_2 child = new x.d_2();
        child.U = new int[] {4, 4};
        child.J.g = 10;
        child.L.g = 20;
        v.d_2 solver = new v.d_2();

        ConstraintHelper.applyDimensionConstraints(parent, solver, child);
        // Worked number: 500 minus the child's 10 and 20 gives 470.
        assertEquals(470, child.W);
        assertEquals(10, child.a0);
        assertEquals(2, child.o);
        SolverSystem left = solver.rows.get(0);
        assertEquals(10f, left.constant, 0f);
        assertEquals(-1f, left.coefficients.get(child.J.i), 0f);
        assertEquals(4, solver.rows.size());

        child.c0 = 5;
        ConstraintHelper.applyDimensionConstraints(parent, solver, child);
        // Setting c0 to 5 makes the same call add five rows (4 to 9), and setting i0 to 8 adds
        // five more (9 to 14); the solver keeps the rows of earlier calls.
        assertEquals(9, solver.rows.size());
        child.c0 = 0;
        child.i0 = 8;
        ConstraintHelper.applyDimensionConstraints(parent, solver, child);
        assertEquals(14, solver.rows.size());

        parent.U[0] = 2;
        ConstraintHelper.applyDimensionConstraints(parent, solver, child);
        // With the parent's first U entry changed from 1 to 2, the child's o becomes -1 instead of
        // 2.
        assertEquals(-1, child.o);
    }

    @Test
    public void rowDropsCancelledEntriesGrowsAndSubstitutes() {
        VariablePool pool = new VariablePool();
        for (int id = 0; id < 12; id++) {
            pool.variables[id] = new SolverVariable(id);
        }
        SolverSystem system = new SolverSystem(pool);
        ArrayLinkedRow row = (ArrayLinkedRow) system.coefficients;
        row.add(pool.variables[1], 0.5f, true);
        // 0.5 plus -0.4998 leaves 0.0002, which the row treats as zero and drops, so no entry
        // remains.
        row.add(pool.variables[1], -0.4998f, true);
        assertEquals(0, row.size());

        // Inserted from id 9 down to 1, the nine entries push capacity to 16, yet they read back
        // in ascending id order.
        for (int id = 9; id >= 1; id--) {
            row.put(pool.variables[id], id);
        }
        assertEquals(16, row.capacity);
        for (int i = 0; i < 9; i++) {
            assertEquals(i + 1, row.variableAt(i).id);
        }

        SolverSystem definition = new SolverSystem(pool);
        definition.variable = pool.variables[10];
        definition.coefficients.put(pool.variables[2], 3);
        definition.coefficients.put(pool.variables[11], -1);
        row.clear();
        row.put(pool.variables[10], 2);
        // Worked substitution: the row 2 times v10, with v10 defined as 3 times v2 minus v11,
        // becomes 6 times v2 minus 2 times v11. The call returns 2, the coefficient v10 had, and
        // v10 no longer sits between ids 2 and 11.
        assertEquals(2f, row.substitute(definition, true), 0f);
        assertEquals(6f, row.get(pool.variables[2]), 0f);
        assertEquals(-2f, row.get(pool.variables[11]), 0f);
        assertEquals(Arrays.asList(2, 11), Arrays.asList(row.variableAt(0).id, row.variableAt(1).id));
    }
}
