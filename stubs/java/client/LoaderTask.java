// Stand-in for the Google Mobile Ads SDK's app-open loader factory (renamed client.LoaderTask),
// which no registry serves.
package client;

import android.content.Context;

import adcore.AdapterCreator;

import com.google.android.gms.ads.internal.client.zzq;

public class LoaderTask {

    public LoaderTask(ClientBuilder builder, Context context, zzq adSize, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object run(Context context, boolean remote) {
        return new RemoteLoader();
    }
}
