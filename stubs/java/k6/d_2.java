// Stand-in for the Google Mobile Ads SDK's background load helper (renamed k6.d_2), which no
// registry serves: it loads on the given executor as the direct path does.
package k6;

import android.os.RemoteException;

import java.util.concurrent.Executor;

import q7.v60;

import r6.d2_2;

public class d_2 {

    public static void e(e_2 adLoader, d2_2 adRequest, int count, Executor executor) {
        executor.execute(() -> {
            try {
                adLoader.c.G3(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                v60.e("Failed to load ad.", e);
            }
        });
    }
}
