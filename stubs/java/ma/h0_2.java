// Stand-in for an obfuscated library type (renamed ma.h0_2), which no registry serves: d_2 is the
// element comparer that app.listeners.MainStartScreenHelper implements.
package ma;

public final class h0_2 {

    public interface d_2 {
        boolean a(Object first, Object second, int index);
    }
}
