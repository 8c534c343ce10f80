// Stand-in for the constraint-layout solver's widget (ConstraintWidget) as the app's ConstraintHelper
// reads it: the dimension behaviours U, the left/top/right/bottom/baseline anchors J K L M N, the
// resolved flags o p, position a0 b0, size W X, minimum size d0 e0, baseline c0 and visibility i0.
package x;

public class d_2 {
    public int[] U = new int[2];
    public c_2 J = new c_2();
    public c_2 K = new c_2();
    public c_2 L = new c_2();
    public c_2 M = new c_2();
    public c_2 N = new c_2();
    public int o;
    public int p;
    public int a0;
    public int b0;
    public int W;
    public int X;
    public int d0;
    public int e0;
    public int c0;
    public int i0;
}
