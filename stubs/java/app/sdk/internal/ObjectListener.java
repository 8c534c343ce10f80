// Stand-in for the VPN SDK's listener of objects the VPN service sends.
package app.sdk.internal;

import android.os.Parcelable;

public interface ObjectListener {
    void onObject(Parcelable object);
}
