// Stand-in for the Google Mobile Ads SDK's video options and their builder (renamed k6.s), which
// no registry serves.
package k6;

public class s {

    public s(a_2 builder) {
    }

    public static class a_2 {
    }
}
