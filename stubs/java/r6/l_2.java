// Stand-in for the Google Mobile Ads SDK's client factory (renamed r6.l_2), which no registry
// serves.
package r6;

public class l_2 {
}
