// Stand-in for the VPN SDK's notification service (island, no UI job reaches it); it is not in
// the manifest, so binding it fails.
package com.anchorfree.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SdkNotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
