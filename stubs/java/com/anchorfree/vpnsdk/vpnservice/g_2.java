// Stand-in for the VPN SDK's binder of the VPN service (the f_2 stub): it hands the user side's
// calls on to the control class h_2 and (un)registers listeners with the service's broadcaster on
// the control class's executor.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import bolts.TaskCompletionSource;
import callbacks.VpnCallback2;
import errors.VpnError;
import vpn.tasks.ServiceConfigCall;
import vpn.tasks.ServiceRegisterCounterTask;
import vpn.tasks.ServiceRegisterTask;
import vpn.tasks.ServiceResultCallback;
import vpn.tasks.ServiceSetupAction;
import vpn.tasks.ServiceStatusAction;
import vpn.tasks.ServiceUnregisterCounterTask;
import vpn.tasks.ServiceUnregisterTask;
import vpn.tasks.ServiceUpdateCall;
import vpn.tasks.UnregisterListenerTask;
import vpn.tasks.UnregisterStateListenerTask;
import vpn.tasks.UpdateConfigStep;

public class g_2 extends f_2.a_3 {
    public final AFVpnService l;

    public g_2(AFVpnService l) {
        this.l = l;
    }

    @Override
    public VPNState getState() {
        return (VPNState) new ServiceConfigCall(this).call();
    }

    @Override
    public Credentials D1() {
        return l.control.credentials;
    }

    @Override
    public ConnectionStatus F0() {
        return (ConnectionStatus) new ServiceUpdateCall(this).call();
    }

    @Override
    public void v0(String virtualLocation, String reason, AppPolicy policy, Bundle extras, a_2 callback) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        l.control.start(virtualLocation, reason, false, policy, extras, completion(done));
        done.getTask().continueWith(new ServiceStatusAction(callback));
    }

    /** Applies new credentials while connected (UpdateConfigStep skips any other state). */
    @Override
    public void t0(String virtualLocation, String reason, Bundle extras, a_2 callback) {
        h_2 control = l.control;
        AppPolicy policy = new AppPolicy();
        control.credentialsService.fetchCredentials(control.context, virtualLocation, reason, control.stateStore.attemptId, policy, extras, false, null)
                .onSuccess(new UpdateConfigStep(control, virtualLocation, reason, policy, extras), control.executor)
                .continueWith(new ServiceResultCallback(callback));
    }

    @Override
    public void J1(String reason, a_2 callback) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        l.control.stop(reason, completion(done), null, false);
        done.getTask().continueWith(new ServiceSetupAction(callback));
    }

    @Override
    public void w3(e_2 listener) {
        l.u.registerStateCallback(listener);
    }

    @Override
    public void T3(e_2 listener) {
        l.control.executor.execute(new UnregisterListenerTask(this, listener));
    }

    @Override
    public void E3(c_2 listener) {
        l.u.registerTrafficCallback(listener);
    }

    @Override
    public void r1(c_2 listener) {
        l.control.executor.execute(new ServiceUnregisterCounterTask(this, listener));
    }

    @Override
    public void I1(b_2 listener) {
        l.control.executor.execute(new ServiceRegisterTask(this, listener));
    }

    @Override
    public void u2(b_2 listener) {
        l.control.executor.execute(new ServiceUnregisterTask(this, listener));
    }

    @Override
    public void a1(d_2 listener) {
        l.control.executor.execute(new ServiceRegisterCounterTask(this, listener));
    }

    @Override
    public void b2(d_2 listener) {
        l.control.executor.execute(new UnregisterStateListenerTask(this, listener));
    }

    @Override
    public void I3() {
    }

    /** The control class's callback: completes done, which tells the user side's callback. */
    private static VpnCallback2 completion(TaskCompletionSource<Void> done) {
        return new VpnCallback2() {
            @Override
            public void onSuccess() {
                done.trySetResult(null);
            }

            @Override
            public void onError(VpnError error) {
                done.trySetError(error);
            }
        };
    }
}
