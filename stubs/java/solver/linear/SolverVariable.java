// Stand-in for the constraint-layout solver's variable: its id, how many rows use it and which.
package solver.linear;

import java.util.ArrayList;
import java.util.List;

public class SolverVariable {
    public final int id;
    public int usageCount;
    public final List<SolverSystem> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.id = id;
    }

    public void addToRow(SolverSystem row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void removeFromRow(SolverSystem row) {
        rows.remove(row);
    }
}
