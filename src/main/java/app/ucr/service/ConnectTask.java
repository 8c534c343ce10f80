/*
 * A continuation shared by two unrelated callers, chosen by the constructor used. The client
 * variant forwards a tracked event to the bound service. The reporter variant starts a connection
 * report once a connection status is available. The owner, session and payload fields are typed
 * Object and cast back in then according to kind, so they must only be filled through the matching
 * constructor.
 */
package app.ucr.service;

import bolts.Continuation;
import bolts.Task;
import android.os.Bundle;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;

import internal.ResultContinuation;
import ipc.UcrRemoteService;
import vpn.report.ConnectionReporter;
import report.StartReportCall;

import java.util.Objects;

public final class ConnectTask implements Continuation {
    public final int kind;
    public final Object owner;
    public final String packageName;
    public final Object sessionId;
    public final Bundle extras;
    public final Object payload;

    /**
     * Kind 0: owner is the client, sessionId a String and payload the result callback.
     */
    public ConnectTask(UcrClient client, String str, Bundle bundle, String str2, UcrClient.ResultCallback callback) {
        this.owner = client;
        this.packageName = str;
        this.extras = bundle;
        this.sessionId = str2;
        this.payload = callback;
        this.kind = 0;
    }

    /**
     * Kind 1: owner is the reporter, sessionId a connection attempt id and payload the exception
     * passed on to the report.
     */
    public ConnectTask(ConnectionReporter reporter, String str, ConnectionAttemptId connectionAttemptId, Bundle bundle, Exception exc) {
        this.owner = reporter;
        this.packageName = str;
        this.sessionId = connectionAttemptId;
        this.extras = bundle;
        this.payload = exc;
        this.kind = 1;
    }

    @Override
    public final Object then(Task taskResult) throws RemoteException {
        // kind 0 forwards an event to the bound service, kind 1 reports a connection start
        switch (this.kind) {
            case 0:
                UcrClient client = (UcrClient) owner;
                Objects.requireNonNull(client);
                UcrRemoteService remote = (UcrRemoteService) taskResult.getResult();
                if (remote != null) {
                    // Arguments go in the order track declares: token, extras, then the client's
                    // package name and this sessionId. The pid is always 0, and the callback is
                    // wrapped so the service can call it across the binder.
                    remote.track(packageName, extras, client.packageName, (String) sessionId, 0, new CallbackAdapter(client, (UcrClient.ResultCallback) payload));
                }
                return null;
            default:
                ConnectionReporter connectionReporter = (ConnectionReporter) owner;
                Objects.requireNonNull(connectionReporter);
                Object l = taskResult.getResult();
                // Kind 1 needs the previous task to have produced a status; a null result throws
                // instead of reporting.
                Objects.requireNonNull(l, "task must have not null result");
                ConnectionStatus dVar = (ConnectionStatus) l;
                connectionReporter.logger.debug((Exception) payload, "Report connection start with start vpn.");
                // The report runs on the reporter's executor, and its successful result is chained
                // into a continuation holding the status.
                return Task.call(new StartReportCall(connectionReporter, (Exception) payload, dVar, (ConnectionAttemptId) sessionId, extras, packageName), connectionReporter.executor).onSuccess(new ResultContinuation(dVar, 4));
        }
    }
}
