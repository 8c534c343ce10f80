// Stand-in for the VPN SDK's entry point (static): the transport modules, the client of the app,
// the notification and logging settings, and the VPN state, session info and traffic of the
// running connection. User callbacks run on the main thread.
package vpnsdk;

import android.content.Context;
import android.os.Parcel;
import android.util.Base64;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.CallbackContinuations;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.PrefsStorage;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.UnifiedSdkClient;
import com.anchorfree.sdk.VpnSdkClient;
import com.anchorfree.sdk.SessionStatus;
import com.anchorfree.sdk.PartnerBackend;
import com.anchorfree.sdk.i0_2;
import com.anchorfree.sdk.SessionStatusSource;
import com.anchorfree.sdk.RemoteVpn;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.List;

import app.callbacks.TrafficListener;
import app.sdk.internal.TransportsConfigSaver;
import app.sdk.internal.VpnModule;
import app.vpn.ApplyConfigCallable;
import app.vpn.LoggerController;
import app.vpn.SetLogLevelCallable;
import bolts.Task;
import callbacks.VpnCallback;
import callbacks.VpnCallback2;
import vpn.client.core.RemoteStarter;

public class VpnManager {
    private static Context context;
    private static i0_2 settings;
    private static LoggerController loggerController;
    private static RemoteStarter remote;
    private static VpnSdkClient instance;

    /**
     * The application the SDK runs in: the SDK is set up from Application.onCreate without one. A
     * new application (a new process) starts with new settings and a new link to the service.
     */
    private static synchronized Context context() {
        Context current;
        try {
            current = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (current != context) {
            context = current;
            settings = null;
            remote = null;
        }
        return context;
    }

    private static synchronized i0_2 settings() {
        Context context = context();
        if (settings == null) {
            settings = new i0_2(context);
            loggerController = new LoggerController(settings.storage, settings.gson);
        }
        return settings;
    }

    private static synchronized RemoteStarter remote() {
        Context context = context();
        if (remote == null) {
            remote = new RemoteStarter(context);
        }
        return remote;
    }

    /** Saves the transport modules a start can use. */
    public static void setModules(List<? extends VpnModule> modules, VpnCallback2 callback) {
        i0_2 settings = settings();
        Task.call(new TransportsConfigSaver(settings, modules), settings.b)
                .continueWith(CallbackContinuations.of(callback), Task.UI_THREAD_EXECUTOR);
    }

    public static synchronized VpnSdkClient init(ClientInfo clientInfo, UnifiedSDKConfig config) {
        instance = new VpnSdkClient(new PartnerBackend(context(), clientInfo, Task.UI_THREAD_EXECUTOR), new UnifiedSdkClient(clientInfo, new RemoteVpn(remote()), settings()));
        return instance;
    }

    public static synchronized VpnSdkClient getInstance() {
        return instance;
    }

    /** Saves the config the VPN service's notification is made from (read by NotificationConfigLoader). */
    public static void setNotificationConfig(NotificationConfig config) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(config, 0);
        String stored = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT);
        parcel.recycle();
        PrefsStorage.PrefsEditor editor = (PrefsStorage.PrefsEditor) settings().storage.edit();
        editor.putString("sdk:config:extra:notification", stored);
        editor.commit();
    }

    public static void setLoggingLevel(int level) {
        i0_2 settings = settings();
        Task.call(new SetLogLevelCallable(loggerController, level), loggerController.executor);
        Task.call(new ApplyConfigCallable(loggerController, settings.gson, settings.storage), loggerController.executor);
    }

    public static void getVpnState(VpnCallback<VPNState> callback) {
        remote().execute(callback);
    }

    public static void getStatus(VpnCallback<SessionStatus> callback) {
        new SessionStatusSource(remote()).getStatus(callback);
    }

    public static void addTrafficListener(TrafficListener listener) {
        remote().trafficListeners.add(listener);
    }

    public static void removeTrafficListener(TrafficListener listener) {
        remote().trafficListeners.remove(listener);
    }
}
