package v;

/**
 * Stand-in for a merged library helper that the app's listeners call under the name v.h_2 (no
 * registry serves it): only the member AppHelpers calls, which makes an int buffer of a size.
 */
public final class h_2 {

    public static int[] e(int size) {
        return new int[size];
    }
}
