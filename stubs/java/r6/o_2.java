// Stand-in for the Google Mobile Ads SDK's flag reader (renamed r6.o_2), which no registry serves:
// d.c.a reads every flag off.
package r6;

import q7.xo;

public class o_2 {

    public static final o_2 d = new o_2();

    public final o_2 c = this;

    public Object a(xo flag) {
        return false;
    }
}
