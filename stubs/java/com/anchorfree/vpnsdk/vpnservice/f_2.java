// Stand-in for the VPN SDK's control interface of the VPN service (an AIDL interface in the SDK):
// state, the current credentials and connection status, start (v0), config update (t0) and stop
// (J1), the listener registrations (w3/E3/I1/a1, removed by T3/r1/u2/b2) and I3. Both processes share
// one binder here, so a_3 is a local Binder stub without marshalling.
package com.anchorfree.vpnsdk.vpnservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;
import com.anchorfree.vpnsdk.vpnservice.credentials.Credentials;

public interface f_2 extends IInterface {
    VPNState getState() throws RemoteException;

    Credentials D1() throws RemoteException;

    ConnectionStatus F0() throws RemoteException;

    void v0(String virtualLocation, String reason, AppPolicy policy, Bundle extras, a_2 callback) throws RemoteException;

    void t0(String virtualLocation, String reason, Bundle extras, a_2 callback) throws RemoteException;

    void J1(String reason, a_2 callback) throws RemoteException;

    void w3(e_2 listener) throws RemoteException;

    void T3(e_2 listener) throws RemoteException;

    void E3(c_2 listener) throws RemoteException;

    void r1(c_2 listener) throws RemoteException;

    void I1(b_2 listener) throws RemoteException;

    void u2(b_2 listener) throws RemoteException;

    void a1(d_2 listener) throws RemoteException;

    void b2(d_2 listener) throws RemoteException;

    void I3() throws RemoteException;

    abstract class a_3 extends Binder implements f_2 {
        public static final String DESCRIPTOR = "com.anchorfree.vpnsdk.vpnservice.f_2";

        public a_3() {
            attachInterface(this, DESCRIPTOR);
        }

        public static f_2 asInterface(IBinder binder) {
            return binder == null ? null : (f_2) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
