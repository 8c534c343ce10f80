// Stand-in for the constraint-layout solver's anchor (ConstraintAnchor): its margin g and its
// solver variable i.
package x;

import solver.linear.SolverVariable;

public class c_2 {
    public int g;
    public SolverVariable i;
}
