// Stand-in for the VPN SDK's result of one network test that a connection report carries.
package diagnostics;

public class ConnectionDetail {
    public ConnectionDetail(String name, String result, String address, boolean success, boolean timeout) {
    }
}
