// Stand-in for the Google Mobile Ads SDK's app-open ad (renamed m6.a_2, the same ad that
// openad.OpenAd names) and its load callback a_3, which no registry serves.
package m6;

import openad.OpenAd;

import com.google.android.gms.ads.LoadAdError;

public class a_2 extends OpenAd {

    public abstract static class a_3 {

        public void c(Object ad) {
        }

        public void b(LoadAdError error) {
        }
    }
}
