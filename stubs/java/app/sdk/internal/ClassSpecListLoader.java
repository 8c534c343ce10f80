// Stand-in for the VPN SDK's loader of the transport validator specs that a credentials load
// runs. The app registers no validators, so the list is empty.
package app.sdk.internal;

import com.anchorfree.sdk.i0_2;
import com.anchorfree.toolkit.clz.ClassSpec;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ClassSpecListLoader implements Callable<List<ClassSpec>> {
    public final i0_2 sdk;

    public ClassSpecListLoader(i0_2 sdk) {
        this.sdk = sdk;
    }

    @Override
    public List<ClassSpec> call() {
        return Collections.emptyList();
    }
}
