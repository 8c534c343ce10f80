// Stand-in for the VPN SDK's credentials provider (content://<package>.sdk.credentials), which the
// VPN service calls for credentials and start arguments. Only its address so far.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.content.Context;
import android.net.Uri;

public class CredentialsContentProvider {
    public static Uri a(Context context) {
        return Uri.parse("content://" + context.getPackageName() + ".sdk.credentials");
    }
}
