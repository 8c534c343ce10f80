/*
 * Sets up the VPN SDK once when the application is created. On Android O and later it first
 * registers a notification channel whose id is the package name. It then builds client info from
 * the stored host and carrier id, registers three VPN modules and initialises the SDK. Finally it
 * points the SDK's notification at that channel id.
 */
package app.cast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.pingtool.R;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.VpnSdkClient;

import java.util.ArrayList;
import java.util.List;

import androidx.multidex.MultiDexApplication;
import callbacks.VpnCallback2;
import app.sdk.internal.VpnConfigModule;
import app.sdk.internal.VpnModule;
import factory.ModuleFactory;
import vpnsdk.VpnManager;

public class VpnApplication extends MultiDexApplication {

    public VpnSdkClient vpnSdk;

    public SharedPreferences loadPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", 0);
    }

    public void initVpnSdk() {
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "" + getResources().getString(R.string.app_name);
            String name = getResources().getString(R.string.app_name) + getString(com.vs.screencast.tvcasting.R.string.notify);
            // The package name is the channel id, the app name is the visible channel name, and
            // importance 3 is IMPORTANCE_DEFAULT.
            NotificationChannel mChannel = new NotificationChannel(getPackageName(), id, 3);
            mChannel.setDescription(name);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        SharedPreferences loadPreferences = loadPreferences();
        ClientInfo.Builder newBuilder = ClientInfo.newBuilder();

        // Keys that were never saved fall back to the literal defaults given here.
        newBuilder.baseUrl(loadPreferences.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://vpn-api.example"));
        newBuilder.carrierId(loadPreferences.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"));
        ClientInfo build = newBuilder.build();

        // The modules are registered before VpnManager.init, in the order default config, primary,
        // secondary.
        List<VpnModule> newArrayList = new ArrayList<>();
        newArrayList.add(VpnConfigModule.createDefaultConfig());
        newArrayList.add(ModuleFactory.createPrimary());
        newArrayList.add(ModuleFactory.createSecondary());
        VpnManager.setModules(newArrayList, VpnCallback2.EMPTY);

        UnifiedSDKConfig config = UnifiedSDKConfig.newBuilder().build();

        // vpnSdk keeps the client returned by init for later use.
        vpnSdk = VpnManager.init(build, config);

        // channelId must match the channel created above; on pre-O devices this id names no
        // channel.
        VpnManager.setNotificationConfig(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(getPackageName())
                .build());
        VpnManager.setLoggingLevel(2);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs at application start, before any activity is created.
        initVpnSdk();
    }
}
