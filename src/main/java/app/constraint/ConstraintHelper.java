/*
 * Holds shared static instances and small integer helpers, and pins a child's anchors to fixed
 * positions through a solver. applyDimensionConstraints works out each axis from the child's
 * margins and the parent's size, registers the anchors with the solver, then records position and
 * size on the child, clamped to its minimum.
 */
package app.constraint;

import a9.e_2;

import java.util.ArrayList;

import q7.fp0;
import q7.im1;
import q7.wm0;

import s9.j_2;

public class ConstraintHelper implements fp0, j_2 {
    public static final e_2 linearSystem = new e_2();
    public static final ConstraintHelper INSTANCE = new ConstraintHelper();
    public static final im1 pool2 = new im1(2);
    public static final im1 pool0 = new im1(0);
    public static boolean[] flags = new boolean[3];

    public ConstraintHelper(s9.d_2 createPool) {
    }

    public ConstraintHelper() {
    }

    /**
     * True only when every bit of mask is set in value: value 6 gives true for mask 2 and false
     * for mask 5, and a mask of 0 always gives true.
     */
    public static final boolean hasFlag(int value, int mask) {
        return (value & mask) == mask;
    }

    @Override
    public Object i() {
        // Each call returns a new empty list, so no two callers share one.
        return new ArrayList();
    }

    /**
     * An argument that is not a wm0 fails the cast with ClassCastException.
     */
    @Override
    public void d(Object instance) {
        ((wm0) instance).o();
    }

    /**
     * Maps 0, 1, 2 and 4 to 1, 2, 3 and 5; 3 and any other input give 0.
     */
    public static int mapTypeToCode(int t) {
        if (t != 0) {
            if (t != 1) {
                if (t != 2) {
                    if (t != 4) {
                        return 0;
                    }
                    return 5;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Maps 0 through 3 to 1 through 4; any other input, such as 4, gives 0.
     */
    public static int mapTypeToAlt(int t) {
        if (t != 0) {
            if (t != 1) {
                if (t != 2) {
                    if (t != 3) {
                        return 0;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    public static void applyDimensionConstraints(x.e_2 parent, v.d_2 solver, x.d_2 child) {
        // Both markers stay -1 unless the matching axis is handled below, where they become 2.
        child.o = -1;
        child.p = -1;
        // With J.g 10, parent.u() 300 and L.g 20, left is 10, right is 280 and W is 270, raised to
        // d0 if d0 is larger.
        if (parent.U[0] != 2 && child.U[0] == 4) {
            int left = child.J.g;
            int right = parent.u() - child.L.g;
            x.c_2 leftAnchor = child.J;
            leftAnchor.i = solver.l(leftAnchor);
            x.c_2 rightAnchor = child.L;
            rightAnchor.i = solver.l(rightAnchor);
            solver.e(child.J.i, left);
            solver.e(child.L.i, right);
            child.o = 2;
            child.a0 = left;
            int width = right - left;
            child.W = width;
            int minWidth = child.d0;
            if (width < minWidth) {
                child.W = minWidth;
            }
        }
        if (parent.U[1] != 2 && child.U[1] == 4) {
            int top = child.K.g;
            int bottom = parent.l() - child.M.g;
            x.c_2 topAnchor = child.K;
            topAnchor.i = solver.l(topAnchor);
            x.c_2 bottomAnchor = child.M;
            bottomAnchor.i = solver.l(bottomAnchor);
            solver.e(child.K.i, top);
            solver.e(child.M.i, bottom);
            // With top 40 and c0 12, the N anchor is placed at 52; it is placed only when c0 is
            // positive or i0 is 8.
            if (child.c0 > 0 || child.i0 == 8) {
                x.c_2 baselineAnchor = child.N;
                baselineAnchor.i = solver.l(baselineAnchor);
                solver.e(child.N.i, top + child.c0);
            }
            child.p = 2;
            child.b0 = top;
            int height = bottom - top;
            child.X = height;
            int minHeight = child.e0;
            if (height < minHeight) {
                child.X = minHeight;
            }
        }
    }
}
