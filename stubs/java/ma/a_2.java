// Stand-in for an obfuscated library type (renamed ma.a_2), which no registry serves: a_3 is the
// int mapping that app.cast.IntArrayAccessor implements.
package ma;

public final class a_2 {

    public interface a_3 {
        int a(int index);
    }
}
