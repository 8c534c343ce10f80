/*
 * Bolts continuation that calls I3 on the bound remote service and yields a null Void result. A
 * missing service or a RemoteException becomes the continuation's error.
 */
package vpn.client.core;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class StopResultMapper implements Continuation<RemoteVpnService, Void> {
    public static final StopResultMapper INSTANCE = new StopResultMapper();

    @Override
    public Void then(Task<RemoteVpnService> task) throws RemoteException {
        Objects.requireNonNull(task.getResult(), "task must have not null result").I3();
        return null;
    }
}
