// Stand-in for the VPN SDK's binder of the VPN service (the f_2 stub): it hands the user side's
// calls on to the control class h_2 and registers listeners with the service's broadcaster.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Bundle;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

import callbacks.VpnCallback2;
import errors.VpnError;
import vpn.tasks.ServiceResultCallback;
import vpn.tasks.UpdateConfigStep;

public class g_2 extends f_2.a_3 {
    public final AFVpnService l;

    public g_2(AFVpnService l) {
        this.l = l;
    }

    @Override
    public VPNState getState() {
        return l.control.l.getState();
    }

    @Override
    public Credentials D1() {
        return l.control.B;
    }

    @Override
    public ConnectionStatus F0() {
        return l.control.A.getConnectionStatus();
    }

    @Override
    public void v0(String virtualLocation, String reason, AppPolicy policy, Bundle extras, a_2 callback) {
        l.control.start(virtualLocation, reason, false, policy, extras, callback(callback));
    }

    /** Applies new credentials while connected (UpdateConfigStep skips any other state). */
    @Override
    public void t0(String virtualLocation, String reason, Bundle extras, a_2 callback) {
        h_2 control = l.control;
        AppPolicy policy = new AppPolicy();
        control.s.fetchCredentials(control.r, virtualLocation, reason, control.l.attemptId, policy, extras, false, null)
                .onSuccess(new UpdateConfigStep(control, virtualLocation, reason, policy, extras), control.p)
                .continueWith(new ServiceResultCallback(callback));
    }

    @Override
    public void J1(String reason, a_2 callback) {
        l.control.p(reason, callback(callback), null, false);
    }

    @Override
    public void w3(e_2 listener) {
        l.u.registerStateCallback(listener);
    }

    @Override
    public void T3(e_2 listener) {
        l.u.stateCallbacks.unregister(listener);
    }

    @Override
    public void E3(c_2 listener) {
        l.u.registerTrafficCallback(listener);
    }

    @Override
    public void r1(c_2 listener) {
        l.u.trafficCallbacks.unregister(listener);
    }

    @Override
    public void I1(b_2 listener) {
        l.u.messageCallbacks.register(listener);
    }

    @Override
    public void u2(b_2 listener) {
        l.u.messageCallbacks.unregister(listener);
    }

    @Override
    public void a1(d_2 listener) {
        l.u.errorCallbacks.register(listener);
    }

    @Override
    public void b2(d_2 listener) {
        l.u.errorCallbacks.unregister(listener);
    }

    /** The user side's completion callback as the control class's callback. */
    private static VpnCallback2 callback(a_2 callback) {
        return new VpnCallback2() {
            @Override
            public void onSuccess() {
                try {
                    callback.x0();
                } catch (RemoteException ignored) {
                }
            }

            @Override
            public void onError(VpnError error) {
                try {
                    callback.c3(new ExceptionContainer(error));
                } catch (RemoteException ignored) {
                }
            }
        };
    }
}
