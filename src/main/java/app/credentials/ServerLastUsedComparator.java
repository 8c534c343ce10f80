/*
 * Orders servers by the time RecentServerSorter last marked them as used, oldest first.
 */
package app.credentials;

import com.anchorfree.partner.api.response.CredentialsServer;

import java.util.Comparator;
import java.util.Objects;

public final class ServerLastUsedComparator implements Comparator {
    public final RecentServerSorter selector;
    @Override public final int compare(Object o1, Object o2) {
        RecentServerSorter serverLastUsed = this.selector;
        CredentialsServer s1 = (CredentialsServer) o1;
        CredentialsServer s2 = (CredentialsServer) o2;
        Objects.requireNonNull(serverLastUsed);
        Long lu1 = serverLastUsed.lastUsed.get(s1.b());
        // A server that was never used counts as time 0 and sorts before any used server; because
        // Collections.sort is stable, ties keep their order.
        if (lu1 == null) {
            lu1 = 0L;
        }
        Long lu2 = serverLastUsed.lastUsed.get(s2.b());
        if (lu2 == null) {
            lu2 = 0L;
        }
        return Long.compare(lu1, lu2);
    }
    public ServerLastUsedComparator(RecentServerSorter sorter) {
        selector = sorter;
    }
}
