// Stand-in for the Google Mobile Ads SDK's ad error (renamed k6.a_2), which no registry serves.
package k6;

public class a_2 {
}
