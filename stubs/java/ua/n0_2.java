// Stand-in for an obfuscated library type (renamed ua.n0_2), which no registry serves: the
// constant o that app.listeners.MainStartScreenHelper reads.
package ua;

import java.math.BigInteger;

public class n0_2 {

    public static final BigInteger o = BigInteger.ZERO;
}
