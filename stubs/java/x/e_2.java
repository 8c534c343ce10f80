// Stand-in for the constraint-layout solver's container widget: its width u() and height l().
package x;

public class e_2 extends d_2 {
    public int u() {
        return W;
    }

    public int l() {
        return X;
    }
}
