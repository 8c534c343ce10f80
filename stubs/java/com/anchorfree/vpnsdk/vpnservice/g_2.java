// Stand-in for the VPN SDK's binder of the VPN service (the RemoteVpnService stub): it hands the user side's
// calls on to the control class h_2 and (un)registers listeners with the service's broadcaster on
// the control class's executor.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Bundle;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import bolts.TaskCompletionSource;
import callbacks.VpnCallback2;
import errors.VpnError;
import vpn.tasks.RegisterParcelableListenerTask;
import vpn.tasks.ServiceConfigCall;
import vpn.tasks.ServiceRegisterTask;
import vpn.tasks.ServiceResultCallback;
import vpn.tasks.ServiceSetupAction;
import vpn.tasks.ServiceStatusAction;
import vpn.tasks.ServiceUnregisterCounterTask;
import vpn.tasks.ServiceUnregisterTask;
import vpn.tasks.ServiceUpdateCall;
import vpn.tasks.UnregisterListenerTask;
import vpn.tasks.UnregisterParcelableListenerTask;
import vpn.tasks.UpdateConfigStep;

public class g_2 extends RemoteVpnService.Stub {
    public final AFVpnService l;

    public g_2(AFVpnService l) {
        this.l = l;
    }

    @Override
    public VPNState getState() {
        return (VPNState) new ServiceConfigCall(this).call();
    }

    @Override
    public Credentials getCredentials() {
        return l.control.credentials;
    }

    @Override
    public ConnectionStatus getConnectionStatus() {
        return (ConnectionStatus) new ServiceUpdateCall(this).call();
    }

    @Override
    public void start(String virtualLocation, String reason, AppPolicy policy, Bundle extras, RemoteCompletionCallback callback) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        l.control.start(virtualLocation, reason, false, policy, extras, completion(done));
        done.getTask().continueWith(new ServiceStatusAction(callback));
    }

    /** Applies new credentials while connected (UpdateConfigStep skips any other state). */
    @Override
    public void updateConfig(String virtualLocation, String reason, Bundle extras, RemoteCompletionCallback callback) {
        h_2 control = l.control;
        AppPolicy policy = new AppPolicy();
        control.credentialsService.fetchCredentials(control.context, virtualLocation, reason, control.stateStore.attemptId, policy, extras, false, null)
                .onSuccess(new UpdateConfigStep(control, virtualLocation, reason, policy, extras), control.executor)
                .continueWith(new ServiceResultCallback(callback));
    }

    @Override
    public void stop(String reason, RemoteCompletionCallback callback) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        l.control.stop(reason, completion(done), null, false);
        done.getTask().continueWith(new ServiceSetupAction(callback));
    }

    @Override
    public void addStateListener(e_2 listener) {
        l.u.registerStateCallback(listener);
    }

    @Override
    public void removeStateListener(e_2 listener) {
        l.control.executor.execute(new UnregisterListenerTask(this, listener));
    }

    @Override
    public void addTrafficListener(c_2 listener) {
        l.u.registerTrafficCallback(listener);
    }

    @Override
    public void removeTrafficListener(c_2 listener) {
        l.control.executor.execute(new ServiceUnregisterCounterTask(this, listener));
    }

    @Override
    public void addMessageListener(b_2 listener) {
        l.control.executor.execute(new ServiceRegisterTask(this, listener));
    }

    @Override
    public void removeMessageListener(b_2 listener) {
        l.control.executor.execute(new ServiceUnregisterTask(this, listener));
    }

    @Override
    public void addParcelableListener(d_2 listener) {
        l.control.executor.execute(new RegisterParcelableListenerTask(this, listener));
    }

    @Override
    public void removeParcelableListener(d_2 listener) {
        l.control.executor.execute(new UnregisterParcelableListenerTask(this, listener));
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
