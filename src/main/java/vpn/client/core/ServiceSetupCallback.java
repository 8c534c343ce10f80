package vpn.client.core;

import android.os.RemoteException;

import f4.ResultCallback;

public final class ServiceSetupCallback implements ResultCallback<com.anchorfree.vpnsdk.vpnservice.f_2> {
    public final RemoteStarter parent;

    public ServiceSetupCallback(RemoteStarter parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(com.anchorfree.vpnsdk.vpnservice.f_2 binder) throws RemoteException {
        binder.w3(this.parent.userConfig);
        binder.E3(this.parent.networkConfig);
        binder.I1(this.parent.sessionConfig);
        binder.a1(this.parent.clientConfig);
        this.parent.notifyState(binder.getState());
    }
}
