// Stand-in for an obfuscated library type (renamed sa.u_2), which no registry serves: the
// companion K that app.cast.IntArrayAccessor reads.
package sa;

public class u_2 {

    public static final d_2 K = new d_2();

    public static class d_2 {
    }
}
