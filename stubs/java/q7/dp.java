// Stand-in for the Google Mobile Ads SDK's flag registry (renamed q7.dp), which no registry serves.
package q7;

import android.content.Context;

public class dp {

    public static final xo G7 = new xo();

    public static void c(Context context) {
    }
}
