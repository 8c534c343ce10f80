// Stand-in for the Google Mobile Ads SDK's native loader factory (renamed r6.i_2), which no
// registry serves: d makes a loader builder (r6.e0_2).
package r6;

import android.content.Context;

import q7.py;

public class i_2 {

    public i_2(l_2 clientFactory, Context context, String adUnitId, py adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new e0_2();
    }
}
