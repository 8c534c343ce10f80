// Stand-in for the Google Mobile Ads SDK's native ad (renamed y6.b_2) and its loaded listener c_2,
// which no registry serves: a plain placeholder ad with a headline and a button text.
package y6;

public class b_2 {

    public String getHeadline() {
        return "Sample ad";
    }

    public String getCallToAction() {
        return "Open";
    }

    public interface c_2 {
        void a(b_2 ad);
    }
}
