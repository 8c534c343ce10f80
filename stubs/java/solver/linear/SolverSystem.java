// Stand-in for the constraint-layout solver's row (ArrayRow): a variable, a constant and the row of
// coefficients, whose interface the app's ArrayLinkedRow implements.
package solver.linear;

public class SolverSystem {
    public SolverVariable variable;
    public float constant;
    public final Row coefficients;

    public SolverSystem(VariablePool pool) {
        coefficients = new ArrayLinkedRow(this, pool);
    }

    public interface Row {
        float valueAt(int index);

        float substitute(SolverSystem system, boolean otherRow);

        void put(SolverVariable variable, float value);

        void clear();

        int size();

        float remove(SolverVariable variable, boolean removeFromSystem);

        void add(SolverVariable variable, float value, boolean removeFromSystem);

        float get(SolverVariable variable);

        SolverVariable variableAt(int index);

        boolean contains(SolverVariable variable);

        void divideBy(float value);

        void invert();
    }
}
