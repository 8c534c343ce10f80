// Stand-in for the VPN SDK's id of one connection attempt: the id and its start time (ms).
package com.anchorfree.vpnsdk.userprocess;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionAttemptId implements Parcelable {
    /** No attempt yet. */
    public static final ConnectionAttemptId NONE = new ConnectionAttemptId("", 0L);

    public final String id;
    public final long time;

    public ConnectionAttemptId(String id, long time) {
        this.id = id;
        this.time = time;
    }

    protected ConnectionAttemptId(Parcel in) {
        id = in.readString();
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(time);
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
