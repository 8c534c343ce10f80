// Stand-in for the Google Mobile Ads SDK's request builder (renamed r6.c2_2), which no registry
// serves: d holds the test device ids.
package r6;

import java.util.HashSet;

public class c2_2 {

    public final HashSet<String> d = new HashSet<>();
}
