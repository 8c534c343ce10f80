package app.credentials;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Sorts servers so that the least recently used one comes first and marks it as used.
 */
public class RecentServerSorter implements ServerSorter {
    public final Map<String, Long> lastUsed = new HashMap<>();

    @Override
    public List<CredentialsServer> sortServers(Credentials credentials) {
        // Sorts a copy, leaving the credentials' own list order untouched.
        List<CredentialsServer> servers = new LinkedList<>(credentials.getServers());
        Collections.sort(servers,  new ServerLastUsedComparator(this));
        // Only the first server gets a new timestamp, so repeated calls rotate through the servers;
        // an empty server list gives an empty order.
        if (!servers.isEmpty()) {
            String serverName = servers.get(0).b();
            lastUsed.put(serverName, System.currentTimeMillis());
        }
        return servers;
    }
}
