// Stand-in for the Google Mobile Ads SDK's ad request and its builder (renamed k6.f_2), which no
// registry serves.
package k6;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
