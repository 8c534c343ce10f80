// Stand-in for the Blst library's transport: the stand-in Hydra transport (a TCP connection to
// the credentials' server).
package core;

import android.content.Context;

import java.util.concurrent.Executor;

import http.HttpClientSource;
import network.NativeAdRenderer;
import routing.RouterProvider;

public class TransportImpl extends com.anchorfree.vpnsdk.transporthydra.HydraTransport {
    public TransportImpl(Context context, HttpClientSource httpClient, NativeAdRenderer location, RouterProvider router, Executor executor) {
        super(context);
    }
}
