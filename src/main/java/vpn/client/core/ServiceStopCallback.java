/*
 * Serves two callback roles. After stop, it detaches the starter's four remote listeners from the
 * service and reports IDLE locally; for the solver, it refreshes one element for a given option
 * when needed.
 */
package vpn.client.core;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import ma.OptionAdCallbackAlt;

import solver.core.SolverElement;
import solver.core.SolverResult;

import f4.ResultCallback;

/* Serves two unrelated callbacks: the target is a RemoteStarter for onResult and a SolverResult for update. */
public final class ServiceStopCallback implements ResultCallback<RemoteVpnService>, OptionAdCallbackAlt.Listener {
    /**
     * Callers must supply the type matching the method they will call; any other type fails with
     * ClassCastException at that method's cast.
     */
    public final Object target;

    public ServiceStopCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResult(RemoteVpnService remoteVpnService) {
        RemoteStarter owner = (RemoteStarter) this.target;
        // Each removal sits in its own try block, so one failing binder call is logged and skipped
        // without blocking the remaining removals.
        try {
            remoteVpnService.removeMessageListener(owner.remoteMessageListener);
        } catch (Exception e) {
            owner.logger.error(e, "");
        }
        try {
            remoteVpnService.removeStateListener(owner.remoteStateListener);
        } catch (Exception e2) {
            owner.logger.error(e2, "");
        }
        try {
            remoteVpnService.removeTrafficListener(owner.remoteTrafficListener);
        } catch (Exception e3) {
            owner.logger.error(e3, "");
        }
        try {
            remoteVpnService.removeParcelableListener(owner.remoteParcelableListener);
        } catch (Exception e4) {
            owner.logger.error(e4, "");
        }
        // IDLE is reported even when some removals failed.
        owner.notifyState(VPNState.IDLE);
    }

    @Override
    public Object update(Object obj, int subjectId) {
        SolverResult elements = (SolverResult) this.target;
        Integer optionId = (Integer) obj;
        // subjectId indexes the elements array directly, so it must lie within its bounds.
        SolverElement element = (SolverElement) elements.getElements()[subjectId];
        // Calls needsUpdate with the option id and true. If an update is needed, a new element is
        // built from the current builder; otherwise the existing instance is returned unchanged.
        return element.needsUpdate(optionId, true)
                ? (SolverElement) element.update(optionId, element.getBuilder())
                : element;
    }
}
