// Stand-in for the VPN SDK's device info: the device id the partner API client is made with.
package device;

import android.content.Context;
import android.provider.Settings;

public class DeviceInfo {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
