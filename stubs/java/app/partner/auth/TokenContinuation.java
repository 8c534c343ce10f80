// Stand-in for the VPN SDK's credentials fetch with the access token: /user/provide for the
// request's country, location, private group and protocol.
package app.partner.auth;

import com.anchorfree.partner.api.response.Credentials;

import java.util.HashMap;

import app.model.CredentialsRequest;
import bolts.Continuation;
import bolts.Task;

public final class TokenContinuation implements Continuation<String, Task<Credentials>> {
    public final PartnerApiClient client;
    public final CredentialsRequest request;

    public TokenContinuation(PartnerApiClient client, CredentialsRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Task<Credentials> then(Task<String> token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", token.getResult());
        params.put("country", request.getCountry());
        params.put("location", request.getLocation());
        params.put("private_group", request.getPrivateGroup());
        params.put("type", request.getProtocol().protocolName);
        return client.request("/user/provide", params, Credentials.class);
    }
}
