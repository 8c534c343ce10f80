// Stand-in for the Google Mobile Ads SDK's native ad loader and its builder (renamed r6.e0_2),
// which no registry serves: N3 sets the loaded listener, J2 the ad listener, J0 the options, a
// builds the loader (itself); G3 loads, completing on the main looper with a placeholder native
// ad, or with an error while ads.AdSdkInitializer.failLoads is set.
package r6;

import android.os.RemoteException;

import ads.AdSdkInitializer;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbko;

import q7.g10;

public class e0_2 {

    public g10 loadedListener;
    public g3_2 adListener;

    public void N3(g10 listener) throws RemoteException {
        this.loadedListener = listener;
    }

    public void J2(g3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public void J0(zzbko options) throws RemoteException {
    }

    public e0_2 a() throws RemoteException {
        return this;
    }

    public void G3(Object request) throws RemoteException {
        AdSdkInitializer.post(() -> adListener.onFailed("No fill."),
                () -> loadedListener.onLoaded(new NativeAd()));
    }
}
