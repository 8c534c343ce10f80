/*
 * Builds a snapshot of the device's current connection. The Wi-Fi manager supplies the network's
 * identity and security, and the connectivity manager supplies the kind of network.
 * getNetworkStatus reads both managers, either of which may be null, and packs the results into a
 * NetworkStatus. Subclasses decide how a Wi-Fi connection's security level is judged. The method
 * is synchronized, so concurrent callers on one instance take turns.
 */
package network.status;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import logging.Logger;

public abstract class NetworkStatusProvider {

    public static final Logger LOG = new Logger("NetworkStatusProvider");

    public final WifiManager wifiManager;
    public final ConnectivityManager connectivityManager;

    public NetworkStatusProvider(
            WifiManager wifiManager,
            ConnectivityManager connectivityManager
    ) {
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Removes every double quote, not only the surrounding ones, because the platform may wrap
     * SSIDs in quotes; null becomes the empty string.
     */
    public String stripQuotes(String str) {
        return str != null ? str.replace("\"", "") : "";
    }

    @SuppressLint("MissingPermission")
    public synchronized NetworkStatus getNetworkStatus() {
        // Value codes used below: 1 is the fallback for both fields when nothing better is found,
        // and networkType becomes 2 for Wi-Fi, 3 for mobile and 4 for Ethernet.
        int networkType = 1;
        int securityLevel = 1;
        String ssid = "";
        String bssid = "";
        NetworkInfo.DetailedState wifiDetailedState;
        WifiInfo wifiInfo = null;

        if (wifiManager != null) {
            wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                wifiDetailedState = WifiInfo.getDetailedStateOf(wifiInfo.getSupplicantState());
                // Identity and security are read only while the supplicant is connected or
                // obtaining an address; otherwise ssid and bssid stay empty and security stays 1.
                if (wifiDetailedState == NetworkInfo.DetailedState.CONNECTED || wifiDetailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                    ssid = stripQuotes(wifiInfo.getSSID());
                    bssid = stripQuotes(wifiInfo.getBSSID());
                    securityLevel = getSecurityLevel(wifiInfo);
                }
            }
        }

        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // With no active network, or one that is neither connected nor connecting, networkType
            // stays 1; unlisted types also map to 1.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                switch (activeNetworkInfo.getType()) {
                    case ConnectivityManager.TYPE_ETHERNET:
                        networkType = 4;
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        networkType = 2;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        networkType = 3;
                        break;
                    default:
                        networkType = 1;
                        break;
                }
            }
        }

        return new NetworkStatus(networkType, ssid, bssid, securityLevel);
    }

    @SuppressLint("MissingPermission")
    public abstract int getSecurityLevel(WifiInfo wifiInfo);
}
