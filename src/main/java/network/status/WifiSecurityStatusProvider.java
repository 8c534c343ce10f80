/*
 * Judges a Wi-Fi connection's security from the saved network whose id matches the current
 * connection, by checking whether it allows open key management. The result is 2 for open, 3 for
 * secured and 1 when the level cannot be told.
 */
package network.status;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiSecurityStatusProvider extends NetworkStatusProvider {

    public WifiSecurityStatusProvider(
            WifiManager wifiManager,
            ConnectivityManager connectivityManager
    ) {
        super(wifiManager, connectivityManager);
    }

    @Override
    @SuppressLint("MissingPermission")
    public int getSecurityLevel(WifiInfo wifiInfo) {
        if (wifiManager == null) {
            return 1;
        }

        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();

        // Returns 1 when the saved list is null or no entry matches the connection's network id;
        // the first match decides the result.
        if (configuredNetworks != null) {
            for (WifiConfiguration configuredNetwork : configuredNetworks) {
                if (wifiInfo.getNetworkId() == configuredNetwork.networkId) {
                    // bit 0 of the key management set is KeyMgmt.NONE
                    if (configuredNetwork.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
            }
        }
        return 1;
    }
}
