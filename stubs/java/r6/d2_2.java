// Stand-in for the Google Mobile Ads SDK's built request (renamed r6.d2_2), which no registry
// serves.
package r6;

public class d2_2 {

    public d2_2(c2_2 builder) {
    }
}
