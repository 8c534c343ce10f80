package vpn.client.core;

import com.anchorfree.vpnsdk.vpnservice.VPNState;

import ma.OptionAdCallbackAlt;

import solver.core.SolverElement;
import solver.core.SolverResult;

import f4.ResultCallback;

/* Serves two unrelated callbacks: the target is a RemoteStarter for onResult and a SolverResult for update. */
public final class ServiceStopCallback implements ResultCallback<com.anchorfree.vpnsdk.vpnservice.f_2>, OptionAdCallbackAlt.Listener {
    public final Object target;

    public ServiceStopCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onResult(com.anchorfree.vpnsdk.vpnservice.f_2 remoteVpnService) {
        RemoteStarter owner = (RemoteStarter) this.target;
        try {
            remoteVpnService.u2(owner.sessionConfig);
        } catch (Exception e) {
            owner.logger.error(e, "");
        }
        try {
            remoteVpnService.T3(owner.userConfig);
        } catch (Exception e2) {
            owner.logger.error(e2, "");
        }
        try {
            remoteVpnService.r1(owner.networkConfig);
        } catch (Exception e3) {
            owner.logger.error(e3, "");
        }
        try {
            remoteVpnService.b2(owner.clientConfig);
        } catch (Exception e4) {
            owner.logger.error(e4, "");
        }
        owner.notifyState(VPNState.IDLE);
    }

    @Override
    public Object update(Object obj, int subjectId) {
        SolverResult elements = (SolverResult) this.target;
        Integer optionId = (Integer) obj;
        SolverElement element = (SolverElement) elements.getElements()[subjectId];
        return element.needsUpdate(optionId, true)
                ? (SolverElement) element.update(optionId, element.getBuilder())
                : element;
    }
}
