// Stand-in for the VPN SDK's user-side VPN client: start and stop go to the VPN service through
// the SDK's client tasks (IdleStateChecker, ConnectionStartReportTask, TaskContinuation) and end in the
// caller's callback on the main thread (CountriesTask). It holds the client info, the
// remote VPN, the writer of the start extras and the SDK's settings.
package com.anchorfree.sdk;

import android.os.Bundle;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;

import app.partner.auth.CountriesTask;
import app.partner.auth.TaskContinuation;
import app.sdk.internal.IdleStateChecker;
import bolts.Task;
import callbacks.VpnCallback2;
import vpn.client.core.RemoteStarter;
import vpn.report.ConnectionStartReportTask;
import vpnsdk.VpnClient;

public class UnifiedSdkClient implements VpnClient {
    public final ClientInfo clientInfo;
    public final RemoteVpn remoteVpn;
    public final StartExtras startExtras = new StartExtras();
    public final i0_2 settings;

    public UnifiedSdkClient(ClientInfo clientInfo, RemoteVpn remoteVpn, i0_2 settings) {
        this.clientInfo = clientInfo;
        this.remoteVpn = remoteVpn;
        this.settings = settings;
    }

    /** Starts a session when the VPN is idle; the session and client are kept as the last start. */
    @Override
    public void start(final SessionConfig session, VpnCallback2 callback) {
        final RemoteStarter remote = remoteVpn.remote;
        Bundle extras = startExtras.write(session, null, clientInfo, "3.5.0", false);
        Task.forResult(null)
                .continueWithTask(new IdleStateChecker(this))
                .onSuccess(task -> {
                    PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) settings.storage.edit();
                    editor.putString("sdk:config:last-start", settings.gson.toJson(session));
                    editor.putString("sdk:config:last-start:client", settings.gson.toJson(clientInfo));
                    editor.commit();
                    return null;
                }, settings.b)
                .onSuccessTask(task -> remote.newTask())
                .onSuccessTask(new ConnectionStartReportTask(remote, session.getCountry(), session.getReason(), new AppPolicy(), extras))
                .continueWith(new CountriesTask(remote, callback, 1), remote.executor);
    }

    @Override
    public void stop(String reason, VpnCallback2 callback) {
        RemoteStarter remote = remoteVpn.remote;
        remote.newTask()
                .onSuccessTask(new TaskContinuation(remote, reason, 3))
                .continueWith(new CountriesTask(remote, callback, 1), remote.executor);
    }
}
