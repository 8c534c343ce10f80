/*
 * Builds, saves and loads VpnStartArguments, using the CredentialsContentProvider's
 * load_start_params and store_start_params calls as the store. buildStartArguments decides the
 * parent_caid. A start from a user-initiated origin begins a new chain with the current attempt
 * id. Any other origin inherits the parent id of the last stored start, if there is one.
 */
package app.service;

import android.content.Context;
import android.os.Bundle;

import com.anchorfree.vpnsdk.reconnect.VpnStartArguments;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.CredentialsContentProvider;

public class StartParamsStore {

    public final Context context;


    public StartParamsStore(Context context) {
        this.context = context;
    }

    public VpnStartArguments buildStartArguments(String id, String origin, AppPolicy policy,
                                                 Bundle extras, ConnectionAttemptId attemptId) {

        Bundle finalExtras = new Bundle(extras);

        String PARENT_CAID = "parent_caid";


        // These four origins count as user-initiated. Any other origin, including null, takes the
        // inherit path.
        boolean callerFromUI = "m_ui".equals(origin) ||
                "m_tray".equals(origin) ||
                "m_system".equals(origin) ||
                "m_other".equals(origin);

        if (callerFromUI) {
            finalExtras.putString(PARENT_CAID, attemptId.id);
        } else {
            // carry the parent attempt id over from the last stored start
            VpnStartArguments lastStartParams = loadStartArguments();
            if (lastStartParams != null) {
                Bundle lastExtras = lastStartParams.b();
                if (lastExtras.containsKey(PARENT_CAID)) {
                    finalExtras.putString(PARENT_CAID, lastExtras.getString(PARENT_CAID));
                }
            }
        }

        // Fallback for when no start was stored or the stored one lacks the key, so parent_caid is
        // always present. For example, a first non-UI start gets its own attempt id.
        if (!finalExtras.containsKey(PARENT_CAID)) {
            finalExtras.putString(PARENT_CAID, attemptId.id);
        }

        com.anchorfree.vpnsdk.reconnect.VpnStartArguments.b_2 startArgumentsBuilder = com.anchorfree.vpnsdk.reconnect.VpnStartArguments.f();
        startArgumentsBuilder.e(id);
        startArgumentsBuilder.d(origin);
        startArgumentsBuilder.b(policy);
        startArgumentsBuilder.c(finalExtras);

        return startArgumentsBuilder.a();
    }

    public VpnStartArguments loadStartArguments() {

        Bundle extras = new Bundle();

        Bundle bundle =
                context.getContentResolver().call(CredentialsContentProvider.a(context),
                        "load_start_params",
                        null,
                        extras);
        if (bundle == null) {
            return null;
        }
        // Needed before getParcelable so the provider's parcelable classes resolve. A null reply
        // from the provider makes this method return null.
        bundle.setClassLoader(AFVpnService.class.getClassLoader());

        return bundle.getParcelable("response");
    }

    public void storeStartArguments(VpnStartArguments lastStartParams) {
        // A null argument is ignored; it does not clear the stored start.
        if (lastStartParams != null) {
            Bundle extras = new Bundle();
            extras.putParcelable("start_params", lastStartParams);
            context.getContentResolver().call(CredentialsContentProvider.a(context),
                    "store_start_params",
                    null,
                    extras);
        }
    }
}
