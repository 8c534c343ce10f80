// Stand-in for the VPN SDK's error under its short name; errors.VpnError is one.
package h4;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }

    public n_2(Throwable cause) {
        super(cause);
    }
}
