// Stand-in for the Google Mobile Ads SDK's argument check (renamed i7.h_2), which no registry
// serves: f throws with the message when the value is null.
package i7;

public class h_2 {

    public static Object f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
