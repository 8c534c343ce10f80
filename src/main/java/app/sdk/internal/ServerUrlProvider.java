/*
 * A contract for deriving a server URL for a protocol, or a hostname, from credentials and session
 * config.
 */
package app.sdk.internal;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.sdk.SessionConfig;

public interface ServerUrlProvider {
    String buildUrl(Credentials credentials, String protocol, String extra, SessionConfig sessionConfig);

    String buildHostname(Credentials credentials, SessionConfig sessionConfig);
}
