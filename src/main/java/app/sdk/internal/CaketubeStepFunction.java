package app.sdk.internal;

import com.northghost.caketube.CaketubeCredentialsSource;

import app.callbacks.VpnCallback;
import app.common.VpnErrors;
import app.logging.Logger;
import b3.i_2;
import b3.k_2;

import java.util.Objects;

public final class CaketubeStepFunction implements i_2 {
    // Selects which of the step bodies below runs.
    public final int variant;
    public final Object target;

    public CaketubeStepFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object a(k_2 taskResult) throws Exception {
        switch (this.variant) {
            case 0:
                VpnCallback vpnCallback = (VpnCallback) this.target;
                // On failure the callback gets the wrapped error and the original is rethrown so
                // the chain stays faulted.
                if (taskResult.o()) {
                    vpnCallback.onError(VpnErrors.wrap(taskResult.k()));
                    throw taskResult.k();
                }
                Object result = taskResult.l();
                // A successful result must be non-null before reaching onSuccess.
                Objects.requireNonNull(result);
                vpnCallback.onSuccess(result);
                return taskResult.l();
            case 1:
                return CaketubeCredentialsSource.a((VpnCallback) this.target, taskResult);
            default:
                com.anchorfree.sdk.k0 sdkState = (com.anchorfree.sdk.k0) this.target;
                Logger logger = com.anchorfree.sdk.k0.i;
                Objects.requireNonNull(sdkState);
                com.anchorfree.sdk.c0_2.a_2 config = (com.anchorfree.sdk.c0_2.a_2) taskResult.l();
                Objects.requireNonNull(config);
                // Any other variant waits on sdkState.f.c() and continues with ConfigResultStep on
                // k0.j.
                return sdkState.f.c().e(new ConfigResultStep(config, 0), com.anchorfree.sdk.k0.j, null);
        }
    }
}
