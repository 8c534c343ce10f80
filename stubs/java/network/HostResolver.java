// Stand-in for the VPN SDK's host resolver whose lookup ConfigOrResolveCallable runs: the resolver
// it asks and its logger.
package network;

import logging.Logger;
import okhttp3.Dns;

public class HostResolver {
    public Dns dnsResolver;
    public final Logger logger = new Logger("Resolver");
}
