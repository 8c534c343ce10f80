// Stand-in for the Google Mobile Ads SDK's failed loader marker (renamed r6.u2_2), which no
// registry serves.
package r6;

public class u2_2 {
}
