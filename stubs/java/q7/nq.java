// Stand-in for the Google Mobile Ads SDK's switch (renamed q7.nq), which no registry serves: c.e
// reads off, so the app's direct load path runs.
package q7;

public class nq {

    public static final nq c = new nq();

    public Object e() {
        return false;
    }
}
