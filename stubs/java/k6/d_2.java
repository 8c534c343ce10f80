// Stand-in for the Google Mobile Ads SDK's background load helper (renamed k6.d_2), which no
// registry serves. Never reached: its only caller sits behind q7.nq.c.e(), which always reads off.
package k6;

import java.util.concurrent.Executor;

import r6.d2_2;

public class d_2 {

    public static void e(e_2 adLoader, d2_2 adRequest, int count, Executor executor) {
    }
}
