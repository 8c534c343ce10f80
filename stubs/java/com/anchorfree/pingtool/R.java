// Stand-in for the resources of the VPN SDK's library module that VpnApplication reads: the app's
// own.
package com.anchorfree.pingtool;

public final class R {
    public static final class string {
        public static final int app_name = com.vs.screencast.tvcasting.R.string.app_name;
    }
}
