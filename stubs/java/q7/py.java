// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (renamed q7.py), which no
// registry serves.
package q7;

public class py {
}
