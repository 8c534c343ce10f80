// Stand-in for the Google Mobile Ads SDK's request mapper (renamed r6.m3), which no registry
// serves: a maps a request to what the loader takes (the request itself).
package r6;

import android.content.Context;

public class m3 {

    public static final m3 a = new m3();

    public Object a(Context context, d2_2 adRequest) {
        return adRequest;
    }
}
