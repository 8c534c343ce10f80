// Stand-in for the VPN SDK's answer of the credentials provider: o the transport's bundle,
// p the tracking extras, m the start timeout in ms.
package com.anchorfree.vpnsdk.vpnservice.credentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CredentialsResponse implements Parcelable {
    public final String k;
    public final String l;
    public final int m;
    public final Bundle o;
    public final Bundle p;
    public final String q;

    public CredentialsResponse(String k, String l, int m, Bundle o, Bundle p, String q) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    protected CredentialsResponse(Parcel in) {
        k = in.readString();
        l = in.readString();
        m = in.readInt();
        o = in.readBundle(getClass().getClassLoader());
        p = in.readBundle(getClass().getClassLoader());
        q = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(k);
        dest.writeString(l);
        dest.writeInt(m);
        dest.writeBundle(o);
        dest.writeBundle(p);
        dest.writeString(q);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CredentialsResponse> CREATOR = new Creator<CredentialsResponse>() {
        @Override
        public CredentialsResponse createFromParcel(Parcel in) {
            return new CredentialsResponse(in);
        }

        @Override
        public CredentialsResponse[] newArray(int size) {
            return new CredentialsResponse[size];
        }
    };
}
