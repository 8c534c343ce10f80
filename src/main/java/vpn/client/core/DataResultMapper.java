/*
 * Bolts continuation that reads the credentials from the bound remote service. A null service
 * fails it with NullPointerException, and a RemoteException becomes the task's error.
 */
package vpn.client.core;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class DataResultMapper implements Continuation<RemoteVpnService, Object> {
    public static final DataResultMapper INSTANCE = new DataResultMapper();

    @Override
    public Object then(Task<RemoteVpnService> task) throws RemoteException {
        return Objects.requireNonNull(task.getResult(), "task must have not null result").getCredentials();
    }
}
