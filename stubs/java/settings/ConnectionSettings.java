// Stand-in for the VPN SDK's connection settings: how many times a credentials fetch is tried.
package settings;

public class ConnectionSettings {
    public final int retryCount;

    public ConnectionSettings(int retryCount) {
        this.retryCount = retryCount;
    }

    public int retryCount() {
        return retryCount;
    }
}
