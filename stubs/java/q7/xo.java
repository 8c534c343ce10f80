// Stand-in for one of the Google Mobile Ads SDK's flags (renamed q7.xo), which no registry serves.
package q7;

public class xo {
}
