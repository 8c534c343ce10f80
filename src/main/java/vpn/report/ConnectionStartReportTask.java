/*
 * Bolts continuation with two unrelated jobs, chosen by kind. Kind 1, built with a RemoteStarter,
 * takes a bound remote VPN service from the previous task and refuses if it is already connected.
 * Otherwise it links a binder death listener and calls start, returning the task of a completion
 * source handed to both that listener and an UnbindOnStopCallback. Kind 0, built with a
 * ConnectionReporter, takes the session and start status from the previous task. It then either
 * schedules a delayed success report through ReportStartTask or, when the start failed, chains
 * CancelReportTask.
 */
package vpn.report;

import bolts.CancellationToken;
import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Pair;

import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import com.anchorfree.vpnsdk.vpnservice.ConnectionStatus;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.Objects;

import errors.WrongStateException;
import vpn.client.core.RemoteStarter;
import vpn.client.core.ServiceBinderDeathListener;
import vpn.client.core.UnbindOnStopCallback;
import app.sdk.internal.ReportStep;

public final class ConnectionStartReportTask implements Continuation {

        /**
         * The four Object fields are shared by both kinds and hold different types in each; the
         * constructors show which value goes where.
         */
        public final Object owner;
        public final Object error;
        public final Object token;
        public final Object attemptId;

        public final Bundle extras;
        // 0: report the connection start, 1: start the VPN through the remote service
        public final int kind;

        public ConnectionStartReportTask(ConnectionReporter owner, Exception error,
                                  ConnectionAttemptId attemptId, Bundle extras,
                                  CancellationToken token) {
            this.kind = 0;
            this.owner = owner;
            this.error = error;
            this.attemptId = attemptId;
            this.extras = extras;
            this.token = token;
        }

        /**
         * Stores its arguments crosswise: the String named token goes into error, the String named
         * error into attemptId, and the AppPolicy into token. then unpacks them the same way, so
         * both sides must change together.
         */
        public ConnectionStartReportTask(RemoteStarter owner, String token,
                                  String error, AppPolicy token2,
                                  Bundle extras) {
            this.kind = 1;
            this.owner = owner;
            this.error = token;
            this.attemptId = error;
            this.token = token2;
            this.extras = extras;
        }

        @Override
        public final Object then(Task task) {
            // Any kind other than 1 falls through to the reporting branch.
            switch (this.kind) {
                case 1 :
                    RemoteStarter starter = (RemoteStarter)this.owner;
                    String token = (String)this.error;
                    String error = (String)this.attemptId;
                    AppPolicy token2 = (AppPolicy)this.token;
                    Bundle extras = this.extras;

                    Object result = task.getResult();
                    Objects.requireNonNull(result, "task must have not null result");
                    RemoteVpnService vpnService = (RemoteVpnService)result;
                    TaskCompletionSource completer = new TaskCompletionSource<>();

                    try {
                        Object current = task.getResult();
                        Objects.requireNonNull(current, "task must have not null result");
                        // An already connected service fails the returned task with
                        // WrongStateException, and start is never called. A RemoteException from
                        // getState fails the task the same way.
                        if (((RemoteVpnService) current).getState() == VPNState.CONNECTED) {
                            completer.setError(new WrongStateException("Wrong state to call start"));
                            return completer.getTask();
                        }
                    } catch (RemoteException ex) {
                        completer.setError(ex);
                        return completer.getTask();
                    }

                    ServiceBinderDeathListener deathListener = new ServiceBinderDeathListener(starter, completer);
                    IBinder binder = vpnService.asBinder();

                    try {
                        starter.logger.debug(null, "Call remote service to start");
                        // Linking before start registers the listener for the whole call. Both the
                        // listener and the callback hold the completion source returned below.
                        binder.linkToDeath(deathListener, 0);
                        vpnService.start(token, error, token2, extras,
                                new UnbindOnStopCallback
                                        (starter, binder, deathListener, completer));
                    } catch (RemoteException ex) {
                        // If linking or starting throws, the binder is unbound together with the
                        // listener, and the returned task fails with that exception.
                        starter.unbind(binder, deathListener);
                        completer.setError(ex);
                    }

                    // After a successful call the task is still pending here; it completes only
                    // when a holder of the completion source sets it.
                    return completer.getTask();
                default :
                    ConnectionReporter reporter = (ConnectionReporter)this
                            .owner;
                    Exception exception = (Exception)this.error;
                    ConnectionAttemptId attemptId = (ConnectionAttemptId)this
                            .attemptId;
                    Bundle extras2 = this.extras;
                    CancellationToken scheduler = (CancellationToken)this.token;
                    reporter.logger.debug(exception,
                            "Report connection start detailed with start vpn.");
                    // The previous result must be a non-null Pair of SessionInfo and the start
                    // ConnectionStatus, or the null check or casts throw.
                    Object response = task.getResult();
                    Objects.requireNonNull(response, "task must have not null result");
                    Pair pair = (Pair)response;
                    SessionInfo sessionInfo = (SessionInfo)pair.first;
                    ConnectionStatus connectionStatus = (ConnectionStatus)pair.second;
                    Task next;
                    if (exception == null) {
                        reporter.logger.debug(null,
                                "Start vpn task is ok, report connection");
                        // onSuccessTask skips ReportStartTask if the delay is cancelled through
                        // the token or fails, and passes that outcome on. With the default config
                        // the report comes 30000 ms later.
                        next = reporter
                                .delay(reporter
                                        .config.connectionStartDetailsDelay,
                                        scheduler)
                                .continueWithTask(new ReportStep
                                        (reporter, 2))
                                .onSuccessTask(
                                new ReportStartTask
                                        (reporter, sessionInfo,
                                        attemptId,
                                        connectionStatus, extras2),
                                reporter.executor, null);
                    } else {
                        reporter.logger.debug(null, "Start vpn task is failed,"
                                + " test network and report start details");
                        // CancelReportTask runs only after this task succeeds, and it carries the
                        // start exception into the report.
                        next = ((AFVpnService) reporter.vpnService).r().onSuccessTask(
                                new CancelReportTask(reporter,
                                attemptId, exception, sessionInfo,
                                connectionStatus, extras2),
                                reporter.executor, null);
                    }

                    return next;
            }
        }
    }
