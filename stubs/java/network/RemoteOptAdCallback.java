// Stand-in for the VPN SDK's host resolver (renamed network.RemoteOptAdCallback) whose lookup
// ConfigOrResolveCallable runs: the resolver it asks and its logger.
package network;

import logging.Logger;
import okhttp3.Dns;

public class RemoteOptAdCallback {
    public static int counter;

    public Dns dnsResolver;
    public final Logger logger = new Logger("Resolver");
}
