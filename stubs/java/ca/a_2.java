// Stand-in for the Google Mobile Ads SDK's adapter creator factory (renamed ca.a_2), which no
// registry serves.
package ca;

import q7.py;

public class a_2 {

    public static py d(r6.l_2 clientFactory) {
        return new py();
    }
}
