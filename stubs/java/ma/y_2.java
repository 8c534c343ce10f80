// Stand-in for an obfuscated library type (renamed ma.y_2), which no registry serves: e_2 is the
// function that app.cast.SetLogHelper implements.
package ma;

public final class y_2 {

    public interface e_2 {
        Object b(Object value, int index);
    }
}
