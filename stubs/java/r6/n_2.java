// Stand-in for the Google Mobile Ads SDK's client holder (renamed r6.n_2), which no registry
// serves: f.b is the shared client factory.
package r6;

public class n_2 {

    public static final n_2 f = new n_2();

    public final l_2 b = new l_2();
}
