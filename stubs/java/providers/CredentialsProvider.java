// Stand-in for the VPN SDK's credentials source of a VPN module (the class a module's
// "credentials" spec names): load gives the credentials of one connection attempt to the
// callback, preloadCredentials fetches them ahead for the location key.
package providers;

import android.os.Bundle;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

import callbacks.VpnCallback;

public interface CredentialsProvider {
    void load(String caid, ConnectionAttemptId attemptId, Bundle extras, VpnCallback callback);

    void preloadCredentials(String key, Bundle extras);
}
