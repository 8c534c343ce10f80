// Stand-in for the Google Mobile Ads SDK's ad listener (renamed k6.c_2), which no registry serves:
// c is called when a load fails.
package k6;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {

    public void c(LoadAdError error) {
    }
}
