package vpn.client.core;

import android.os.RemoteException;

import java.util.Objects;

import bolts.Continuation;
import bolts.Task;

public final class DataResultMapper implements Continuation<com.anchorfree.vpnsdk.vpnservice.f_2, Object> {
    public static final DataResultMapper INSTANCE = new DataResultMapper();

    @Override
    public Object then(Task<com.anchorfree.vpnsdk.vpnservice.f_2> task) throws RemoteException {
        return Objects.requireNonNull(task.getResult(), "task must have not null result").D1();
    }
}
