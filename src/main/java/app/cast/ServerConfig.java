/*
 * Plain holder for a server's host, carrier id and label, set by the constructor.
 */
package app.cast;

public class ServerConfig {
    public String host;
    public String carrierId;
    public String label;

    public ServerConfig(String country_code, String host, String carrierId, String label, String tag) {
        this.host = host;
        this.carrierId = carrierId;
        this.label = label;
    }
}
