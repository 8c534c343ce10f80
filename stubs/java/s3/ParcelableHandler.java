// Stand-in for the VPN SDK's handler of a parcelable event.
package s3;

import android.os.Parcelable;

public interface ParcelableHandler {
    void handle(Parcelable event);
}
