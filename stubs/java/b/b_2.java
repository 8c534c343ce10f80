// Stand-in for the Google Mobile Ads SDK's full-screen content callback (renamed b.b_2), which no
// registry serves: c is called when the ad is dismissed, d when it fails to show, e when shown.
package b;

public abstract class b_2 {

    public void c() {
    }

    public void d(k6.a_2 error) {
    }

    public void e() {
    }
}
