/*
 * Contract for putting the servers of a Credentials object in order.
 */
package app.credentials;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;

import java.util.List;

public interface ServerSorter {
    List<CredentialsServer> sortServers(Credentials item);
}
