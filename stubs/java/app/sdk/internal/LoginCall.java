// Stand-in for the VPN SDK's "login" call of the partner API client hub.
package app.sdk.internal;

import android.os.Bundle;

import com.anchorfree.sdk.RemoteCallRunner;
import com.anchorfree.sdk.PartnerBackend;

import app.auth.AuthMethod;
import app.partner.auth.PartnerApiClient;
import bolts.Task;

public final class LoginCall implements RemoteCallRunner.Call {
    public final PartnerBackend service;
    public final AuthMethod authMethod;
    public final Bundle extras;

    public LoginCall(PartnerBackend service, AuthMethod authMethod, Bundle extras) {
        this.service = service;
        this.authMethod = authMethod;
        this.extras = extras;
    }

    @Override
    public Task attempt(int attempt) {
        return ((PartnerApiClient) service.api).login(authMethod, extras);
    }
}
