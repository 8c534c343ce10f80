// Stand-in for the Google Mobile Ads SDK's ad loader (renamed k6.e_2), which no registry serves:
// a maps the request, b is the context, c the loader that loads it.
package k6;

import android.content.Context;

import r6.e0_2;
import r6.m3;

public class e_2 {

    public final m3 a;
    public final Context b;
    public final e0_2 c;

    public e_2(Context context, e0_2 loader, m3 requestMapper) {
        this.a = requestMapper;
        this.b = context;
        this.c = loader;
    }
}
