/*
 * A continuation with three paths, chosen by caseId. Case 0 reports whether any client in a list
 * has at least one CnlConfig. Case 1 hands a session status to a ConnectContinuation chained on
 * the source's check.isOn task. Any other case returns the result of r on the reporter's
 * vpnService.
 */
package app.sdk.internal;

import app.partner.auth.ConnectContinuation;
import bolts.Continuation;
import bolts.Task;
import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.e0_2;
import com.anchorfree.sdk.h_2;
import com.anchorfree.vpnsdk.vpnservice.AFVpnService;
import vpn.report.ConnectionReporter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ResultCallback implements Continuation {
    public final int caseId;
    public final Object target;

    public ResultCallback(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        switch (this.caseId) {
            case 0: {
                h_2 handler = (h_2) this.target;
                Objects.requireNonNull(handler);
                List list = (List) task.getResult();
                // A null list, an empty list, or clients with no configs all give FALSE. The loop
                // stops at the first carrier that has any configs: with carrier A having none and
                // B having two, it returns TRUE after loading B.
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ClientInfo info = (ClientInfo) iterator.next();
                        CnlConfigProvider provider = handler.c;
                        String carrierId = info.getCarrierId();
                        if (provider.repository.load(carrierId).size() > 0) {
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            }
            case 1: {
                e0_2 source = (e0_2) this.target;
                Objects.requireNonNull(source);
                SessionStatus result = (SessionStatus) task.getResult();
                // A null status skips the connect step. This case always returns null, so the
                // chained task cannot be awaited through it.
                if (result != null) {
                    source.check.isOn().continueWith(new ConnectContinuation(source, result, 1));
                }
                return null;
            }
            default:
                // vpnService is cast to AFVpnService, so any other type throws a
                // ClassCastException.
                return ((AFVpnService) ((ConnectionReporter) this.target).vpnService).r();
        }
    }
}
