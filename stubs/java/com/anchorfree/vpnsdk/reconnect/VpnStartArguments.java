// Stand-in for the VPN SDK's arguments of a VPN start, kept by the credentials provider for the
// next start.
package com.anchorfree.vpnsdk.reconnect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.anchorfree.vpnsdk.vpnservice.credentials.AppPolicy;

/**
 * A parcelable start request built through b_2, which fills one instance that a() returns; c()
 * always gives false.
 */
public class VpnStartArguments implements Parcelable {
    public String virtualLocation;
    public String reason;
    public AppPolicy policy;
    public Bundle extras;
    /** Whether the start turns the primary and the second switch off; never set here. */
    public boolean o;
    public boolean p;

    VpnStartArguments() {
    }

    public static b_2 f() {
        return new b_2();
    }

    public Bundle b() {
        return extras;
    }

    /** Whether the tunnel is kept across a reconnect. */
    public boolean c() {
        return false;
    }

    /**
     * Reads must follow writeToParcel's order exactly, with o and p as ints 1 or 0, or every later
     * field takes the wrong value.
     */
    protected VpnStartArguments(Parcel in) {
        virtualLocation = in.readString();
        reason = in.readString();
        policy = in.readParcelable(AppPolicy.class.getClassLoader());
        extras = in.readBundle(getClass().getClassLoader());
        o = in.readInt() != 0;
        p = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(virtualLocation);
        dest.writeString(reason);
        dest.writeParcelable(policy, flags);
        dest.writeBundle(extras);
        dest.writeInt(o ? 1 : 0);
        dest.writeInt(p ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VpnStartArguments> CREATOR = new Creator<VpnStartArguments>() {
        @Override
        public VpnStartArguments createFromParcel(Parcel in) {
            return new VpnStartArguments(in);
        }

        @Override
        public VpnStartArguments[] newArray(int size) {
            return new VpnStartArguments[size];
        }
    };

    public static class b_2 {
        private final VpnStartArguments arguments = new VpnStartArguments();

        public b_2 e(String virtualLocation) {
            arguments.virtualLocation = virtualLocation;
            return this;
        }

        public b_2 d(String reason) {
            arguments.reason = reason;
            return this;
        }

        public b_2 b(AppPolicy policy) {
            arguments.policy = policy;
            return this;
        }

        public b_2 c(Bundle extras) {
            arguments.extras = extras;
            return this;
        }

        public VpnStartArguments a() {
            return arguments;
        }
    }
}
