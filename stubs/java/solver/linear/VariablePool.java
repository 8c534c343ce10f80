// Stand-in for the constraint-layout solver's cache: the variables by id.
package solver.linear;

public class VariablePool {
    public SolverVariable[] variables = new SolverVariable[32];
}
