/*
 * Bolts continuation that maps the bound remote service to the value of getConnectionStatus. A
 * null service raises NullPointerException, and a RemoteException becomes the continuation's
 * error.
 */
package vpn.client.core;

import android.os.RemoteException;

import com.anchorfree.vpnsdk.vpnservice.RemoteVpnService;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class ValueResultMapper implements Continuation<RemoteVpnService, Object> {
    public static final ValueResultMapper INSTANCE = new ValueResultMapper();

    @Override
    public Object then(Task<RemoteVpnService> task) throws RemoteException {
        return Objects.requireNonNull(task.getResult(), "task must have not null result").getConnectionStatus();
    }
}
