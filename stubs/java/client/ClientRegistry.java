// Stand-in for the Google Mobile Ads SDK's client registry (renamed client.ClientRegistry), which
// no registry serves.
package client;

public class ClientRegistry {

    public static final ClientRegistry GLOBAL = new ClientRegistry();

    public final ClientBuilder builder = new ClientBuilder();
}
