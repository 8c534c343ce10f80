// Stand-in for the VPN SDK's app policy of a VPN start (which apps use the tunnel); the app sets
// none, so it carries nothing.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class AppPolicy implements Parcelable {
    public AppPolicy() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppPolicy> CREATOR = new Creator<AppPolicy>() {
        @Override
        public AppPolicy createFromParcel(Parcel in) {
            return new AppPolicy();
        }

        @Override
        public AppPolicy[] newArray(int size) {
            return new AppPolicy[size];
        }
    };
}
