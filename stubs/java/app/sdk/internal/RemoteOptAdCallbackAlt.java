// Stand-in for the VPN SDK's "login" call of the partner API client hub.
package app.sdk.internal;

import android.os.Bundle;

import com.anchorfree.sdk.b0;
import com.anchorfree.sdk.e_2;

import app.auth.AuthMethod;
import app.partner.auth.PartnerApiClient;
import bolts.Task;

public final class RemoteOptAdCallbackAlt implements b0.c_2 {
    public final e_2 service;
    public final AuthMethod authMethod;
    public final Bundle extras;

    public RemoteOptAdCallbackAlt(e_2 service, AuthMethod authMethod, Bundle extras) {
        this.service = service;
        this.authMethod = authMethod;
        this.extras = extras;
    }

    @Override
    public Task a(int attempt) {
        return ((PartnerApiClient) service.f).login(authMethod, extras);
    }
}
