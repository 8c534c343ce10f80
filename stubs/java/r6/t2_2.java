// Stand-in for the Google Mobile Ads SDK's failed native loader (renamed r6.t2_2), which no
// registry serves: it loads nothing.
package r6;

public class t2_2 extends e0_2 {

    public t2_2(u2_2 failedLoader) {
    }

    @Override
    public void G3(Object request) {
    }
}
