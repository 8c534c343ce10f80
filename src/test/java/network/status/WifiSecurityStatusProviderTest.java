/*
 * Uses Robolectric shadows to make Wi-Fi the active network and to point the connection info at a
 * network that was added with a chosen key management, then reads what WifiSecurityStatusProvider
 * reports. connectedTo needs the id that addNetwork returns, so each network is added before the
 * connection info refers to it.
 */
package network.status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** The network status the VPN SDK's session reports carry, on a shadowed Wi-Fi network. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiSecurityStatusProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final WifiManager wifi = context.getSystemService(WifiManager.class);
    private final ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);

    @Test
    public void wifiGivesTypeNameAndSecurity() {
        // Makes a connected TYPE_WIFI network the active one for the whole test.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiConfiguration open = new WifiConfiguration();
        open.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        WifiConfiguration secured = new WifiConfiguration();
        secured.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);

        NetworkStatus status = connectedTo(wifi.addNetwork(open));
        // The expected numbers are the provider's own codes; this test checks only that an open
        // network and a WPA-PSK one give different security levels.
        assertEquals(2, status.getType());
        // The SSID is set with surrounding quotes, as Android reports it, and the name comes back
        // without them.
        assertEquals("Home", status.getName());
        assertEquals(2, status.securityLevel);
        assertEquals(3, connectedTo(wifi.addNetwork(secured)).securityLevel);
    }

    private NetworkStatus connectedTo(int networkId) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        // Only the network id differs between the two calls, so it alone ties the connection info
        // to the open or the secured configuration.
        shadowOf(info).setNetworkId(networkId);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(wifi).setConnectionInfo(info);
        return new WifiSecurityStatusProvider(wifi, connectivity).getNetworkStatus();
    }
}
