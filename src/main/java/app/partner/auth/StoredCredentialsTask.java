/*
 * Callable that decides whether cached credentials can serve a request. It rebuilds the request
 * key from country, location and private group and compares it with the stored REQ_COUNTRY. It
 * then requires a stored connection type that matches the requested protocol, a stored version of
 * 3 and a true session.b(). On success it returns session.c(); otherwise it calls session.d() and
 * returns null.
 */
package app.partner.auth;

import android.text.TextUtils;

import com.anchorfree.partner.api.response.Credentials;

import java.util.concurrent.Callable;

import app.model.CredentialsRequest;
import app.model.Protocol;

final public class StoredCredentialsTask implements Callable {

    public final PartnerApiClient owner;
    public final CredentialsRequest request;

    public StoredCredentialsTask(PartnerApiClient partnerApiClient, CredentialsRequest credentialsRequest) {
        this.owner = partnerApiClient;
        this.request = credentialsRequest;
    }

    @Override
    public Object call() {
        Credentials result = null;
        PartnerApiClient partnerApiClient = owner;
        CredentialsRequest credentialsRequest = request;
        Authorizer authorizer = partnerApiClient.authorizer;
        String country = credentialsRequest.getCountry();
        String location = credentialsRequest.getLocation();
        Protocol protocol = credentialsRequest.getProtocol();
        String privateGroup = credentialsRequest.getPrivateGroup();
        com.anchorfree.sdk.CredentialsCache session = (com.anchorfree.sdk.CredentialsCache) authorizer;

        String storedCountry = session.storage.getString(session.a("com.anchorfree.hydrasdk.credentials.REQ_COUNTRY"), "");

        // This is plain concatenation with no separator. For example, country "de" with location
        // "" and group "x" gives "dex", and the stored REQ_COUNTRY must equal that string exactly.
        String reqCountry = country.concat(location.concat(privateGroup));

        // A missing version reads as 3, so entries written without a version still pass the
        // version check.
        long version = session.storage.getLong(session.a("com.anchorfree.hydrasdk.credentials.VERSION"), 3L);
        boolean versionSame = version == 3L;
        boolean tunnelTypeValid = false;
        boolean regionValid = reqCountry.equals(storedCountry);
        boolean valid = false;

        if (regionValid) {
            String prevConnType = session.storage.getString(session.a("com.anchorfree.hydrasdk.credentials.CONNECTION_TYPE"), "");
            // An empty or missing stored type leaves tunnelTypeValid false, so valid stays false.
            if (!TextUtils.isEmpty(prevConnType)) {
                // unknown stored types are treated as hydra-tcp
                Protocol prev = Protocol.HYDRA_TCP;
                switch (prevConnType) {
                    case "openvpn":
                        prev = Protocol.OPENVPN_AUTO;
                        break;
                    case "openvpn-tcp":
                        prev = Protocol.OPENVPN_TCP;
                        break;
                    case "openvpn-udp":
                        prev = Protocol.OPENVPN_UDP;
                        break;
                    case "hydra-tcp":
                        prev = Protocol.HYDRA_TCP;
                        break;
                    default:
                        break;
                }
                // For example, stored "openvpn-udp" maps to OPENVPN_UDP, so only a request for
                // that protocol passes.
                tunnelTypeValid = protocol.equals(prev);
            }
            valid = tunnelTypeValid && session.b() && versionSame;
        }

        com.anchorfree.sdk.CredentialsCache.LOGGER.debug(null, "Load creds connection_type: %s stored country: %s reqCountry: %s version: %s valid: %s", protocol, storedCountry, reqCountry, versionSame, valid);

        if (valid) {
            result = session.c();
        } else {
            // Every rejection, including a region mismatch, calls session.d().
            session.d();
        }
        return result;
    }
}
