// Stand-in for the VPN SDK's id of one connection attempt: k the id, l its start time (ms).
package com.anchorfree.vpnsdk.userprocess;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionAttemptId implements Parcelable {
    /** No attempt yet. */
    public static final ConnectionAttemptId m = new ConnectionAttemptId("", 0L);

    public final String k;
    public final long l;

    public ConnectionAttemptId(String k, long l) {
        this.k = k;
        this.l = l;
    }

    protected ConnectionAttemptId(Parcel in) {
        k = in.readString();
        l = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(k);
        dest.writeLong(l);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ConnectionAttemptId> CREATOR = new Creator<ConnectionAttemptId>() {
        @Override
        public ConnectionAttemptId createFromParcel(Parcel in) {
            return new ConnectionAttemptId(in);
        }

        @Override
        public ConnectionAttemptId[] newArray(int size) {
            return new ConnectionAttemptId[size];
        }
    };
}
