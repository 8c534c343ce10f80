/*
 * Sets up the process and paces the app-open ad. onCreate prepares the VPN SDK, registers for
 * activity callbacks, creates the ad holder, posts an uncached request for remote app config,
 * initialises the ad SDK and finally observes the process lifecycle. onActivityStarted keeps
 * currentActivity on the latest started screen while no app-open ad is up, and each process
 * ON_START either shows an ad over that activity or advances foregroundCount. AppOpenAdHolder owns
 * the single ad, its loading and showing flags and its load time, and it starts a new load after
 * every close or failed show.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import adcore.AdExecutors;
import adcore.AdFlag;
import adcore.AdFlags;
import adcore.AdLog;
import adcore.AdSwitches;
import adcore.AdapterCreator;
import adcore.LoadListenerAdapter;

import adinit.InitListener;
import adinit.InitStatus;

import ads.AdSdkInitializer;

import callbacks.VpnCallback2;

import client.ClientBuilder;
import client.ClientRegistry;
import client.ClientSettings;
import client.LoaderTask;
import client.RemoteLoader;
import client.RequestConverter;
import client.RequestParams;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.anchorfree.sdk.VpnSdkClient;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.vs.screencast.tvcasting.R;

import com.google.android.gms.common.internal.Preconditions;

import app.cast.AppConfig;
import app.cast.AppInitListener;
import app.cast.ServerConfig;

import androidx.multidex.MultiDex;

import factory.ModuleFactory;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import openad.OpenAdLoadTask;

import app.sdk.internal.VpnConfigModule;
import vpnsdk.VpnManager;
import app.sdk.internal.VpnModule;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * onCreate posts to this address with no body; the response goes to ApplicationJsonListener
     * and errors go to AppInitListener.
     */
    public String appConfigUrl = "https://apps-manager.example/AppsManager/api/get_app.php?PHSUGSG6783019KG=com.vs.screencast.tvcasting&AFHJNTGDGD563200K=YOUR_APP_KEY";
    /**
     * Counts ON_START events since the last dismissed app-open ad. onMoveToForeground and
     * onAdDismissedFullScreenContent share it.
     */
    public static int foregroundCount = 0;
    public VpnSdkClient vpnClient;
    public static ArrayList<ServerConfig> gridAppList = new ArrayList<>();
    public static ArrayList<ServerConfig> horizontalAppList = new ArrayList<ServerConfig>();


    /**
     * onActivityStarted reads this holder. That is fine because onCreate assigns it, and no
     * activity starts before Application.onCreate returns.
     */
    public AppOpenAdHolder adManager;
    /**
     * The activity the foreground ad is shown over; it is updated only while no ad is showing.
     */
    public Activity currentActivity;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so the secondary dex files are available
        // before onCreate or any later class loading needs them.
        MultiDex.install(this);
    }

    public void initVpnSdk() {
        // On API 26 and above, notifications need an existing channel. Its id is the package name,
        // the same id given to setNotificationConfig below, so the VPN notification uses this
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "" + getResources().getString(R.string.app_name);
            String description = getResources().getString(R.string.app_name) + getString(R.string.notify);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(getPackageName(), name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        // A host or carrier id saved in preferences takes priority; the defaults below apply only
        // when nothing is stored under that key.
        SharedPreferences pref = getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
        ClientInfo clientInfo;
        // The AppConfig defaults are used only when both are non-null. If either is null when this
        // runs, the built-in fallbacks are used for both values.
        if (AppConfig.defaultHost == null || AppConfig.defaultCarrierId == null) {
            clientInfo = ClientInfo
                    .newBuilder()
                    .baseUrl(pref.getString("com.northghost.afvclient.STORED_HOST_KEY", "https://vpn-backend.example"))
                    .carrierId(pref.getString("com.northghost.afvclient.CARRIER_ID_KEY", "YOUR_CARRIER_ID"))
                    .build();
        } else {
            clientInfo = ClientInfo
                    .newBuilder()
                    .baseUrl(pref.getString("com.northghost.afvclient.STORED_HOST_KEY", AppConfig.defaultHost))
                    .carrierId(pref.getString("com.northghost.afvclient.CARRIER_ID_KEY", AppConfig.defaultCarrierId))
                    .build();
        }

        // The three modules are registered, in this order, before VpnManager.init builds the
        // client.
        List<VpnModule> modules = new ArrayList<>();
        modules.add(VpnConfigModule.createDefaultConfig());
        modules.add(ModuleFactory.createPrimary());
        modules.add(ModuleFactory.createSecondary());

        VpnManager.setModules(modules, VpnCallback2.EMPTY);
        vpnClient = VpnManager.init(clientInfo, UnifiedSDKConfig.newBuilder().build());
        VpnManager.setNotificationConfig(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(getPackageName()).build());
        VpnManager.setLoggingLevel(Log.VERBOSE);


    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An app-open ad's own activity also passes through this callback. Skipping updates while
        // showing is true keeps currentActivity on the app's screen instead of the ad.
        if (!AppOpenAdHolder.isShowing(adManager)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets up the VPN SDK before any screen uses it, as VpnApplication does.
        initVpnSdk();

        // Callbacks are registered before adManager is assigned. That is harmless because the
        // first activity starts only after this method returns.
        registerActivityLifecycleCallbacks(this);
        adManager = new AppOpenAdHolder();

        RequestQueue queue = Volley.newRequestQueue(this);
        Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, appConfigUrl, null, new ApplicationJsonListener(this), new AppInitListener(this));
        // Caching is off, so each launch asks the server for fresh config instead of reusing a
        // stored response.
        request.setShouldCache(false);
        queue.add(request);


        // The init listener is empty; nothing here waits for ad SDK initialisation before
        // continuing.
        AdSdkInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus status) {

            }
        });

        // Observing comes last, so the first ON_START finds the holder and the activity callbacks
        // already in place.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (foregroundCount == AppConfig.foregroundAdInterval) {
            // With foregroundAdInterval 2, starts see counts 0, 1 and then 2: the first two only
            // increment, and the third shows the ad. The count goes back to 0 only when that ad is
            // dismissed. If no ad is available or showing fails, the count stays at 2, so the next
            // start tries again.
            AppOpenAdHolder.showAdOnForeground(adManager, this.currentActivity);
        } else {
            foregroundCount++;
        }
    }

    public class AppOpenAdHolder {

        /**
         * appOpenAd is cleared after every close or failed show. loadTime is the base of the
         * four-hour age check.
         */
        public AppOpenAd appOpenAd = null;
        /**
         * loading blocks overlapping loads. showing blocks a second show and pauses
         * currentActivity updates.
         */
        public boolean loading = false;
        public boolean showing = false;
        public long loadTime = 0;

        public static void showAdOnForeground(AppOpenAdHolder holder, Activity activity) {
            // showAd calls the callback built here when no ad is available, after dismissal or
            // after a failed show.
            holder.showAd(activity, new AdCloseNoopCallback(holder));
        }

        public static boolean isShowing(AppOpenAdHolder holder) {
            return holder.showing;
        }

        /**
         * The context argument is not used; loadAd takes the application context from
         * MyApplication.this.
         */
        public static void requestAd(AppOpenAdHolder holder, Context context) {
            holder.loadAd();
        }

        /**
         *  Utility method to check if ad was loaded more than n hours ago.
         */
        public final boolean isAdAvailable() {
            // An ad counts as available only while it is under four hours old. Loaded 3 hours ago,
            // the difference is 10,800,000 ms, below 14,400,000, so it is available; at 5 hours it
            // is not, and loadAd may fetch a new one.
            if (appOpenAd == null) {
                return false;
            }
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * 4));
        }

        public final void loadAd() {
            // Do not load ad if there is an unused ad or one is already loading.
            if (loading || isAdAvailable()) {
                return;
            }

            // The flag is raised before any request is made, so a second call while this load is
            // in flight returns at the guard above.
            loading = true;

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = new AdRequest(builder);
            Context context = MyApplication.this.getApplicationContext();
            String adUnitId = AppConfig.appOpenAdUnitId;
            AppOpenAdLoadCallback loadCallback = new AppOpenAdLoadCallback(this);
            // These checks throw if the context or ad unit id is null, or if loadAd is called off
            // the main UI thread.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            AdFlags.initialize(context);
            // Loads on a background executor when both flags are set
            if ((Boolean) AdSwitches.openAdSwitch.get()) {
                AdFlag flag = AdFlags.openAdFlag;
                if ((Boolean) ClientSettings.CURRENT.flags.read(flag)) {
                    // The background task receives the same loadCallback, so results on this path
                    // also arrive through AppOpenAdLoadCallback.
                    AdExecutors.background.execute(new OpenAdLoadTask(context, adUnitId, request, 1, loadCallback));
                    return;
                }
            }
            // Otherwise a remote loader is built and started inline. A RemoteException is logged;
            // it, like a missing loader, ends the load.
            RequestParams params = request.params;
            AdapterCreator adapterCreator = new AdapterCreator();
            RequestConverter converter = RequestConverter.SHARED;
            try {
                zzq adSize = zzq.c();
                ClientBuilder clientBuilder = ClientRegistry.GLOBAL.builder;
                RemoteLoader loader = (RemoteLoader) new LoaderTask(clientBuilder, context, adSize, adUnitId, adapterCreator)
                        .run(context, false);
                zzw options = new zzw(1);
                // With no loader, no request was sent, so loading is cleared and a later call can
                // retry.
                if (loader != null) {
                    loader.setOptions(options);
                    loader.setListener(new LoadListenerAdapter(loadCallback, adUnitId));
                    loader.load(converter.convert(context, params));
                } else {
                    loading = false;
                }
            } catch (RemoteException e) {
                AdLog.logError("#007 Could not call remote method.", e);
                loading = false;
            }
        }

        public final void showAd(Activity activity, final AdCallback callback) {
            // If the app open ad is already showing, do not show the ad again.
            if (showing) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback.
            if (!isAdAvailable()) {
                // The caller is notified as if an ad had closed, and then a fresh load starts for
                // the next foreground event.
                callback.onAdClosed();
                loadAd();
                return;
            }

            // The content callback is attached before show() so that dismissal and failure are
            // both handled.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {

                            appOpenAd = null;
                            showing = false;
                            callback.onAdClosed();
                            loadAd();

                            // After a dismissal started by onMoveToForeground, the count equals
                            // the interval and is reset to 0, which starts a new cycle.
                            if (foregroundCount == AppConfig.foregroundAdInterval) {
                                foregroundCount = 0;
                            } else {
                                foregroundCount++;
                            }

                        }

                        /** Called when fullscreen content failed to show. */
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError aDError) {
                            // A failed show resets the same state as a dismissal but leaves
                            // foregroundCount at its current value.
                            appOpenAd = null;
                            showing = false;
                            callback.onAdClosed();
                            loadAd();

                            Log.e("addd_show", aDError.message);

                        }

                        /** Called when fullscreen content is shown. */
                        @Override
                        public void onAdShowedFullScreenContent() {

                        }
                    });
            // showing is set before show(), so onActivityStarted already sees it when the ad's
            // activity starts.
            showing = true;
            appOpenAd.show(activity);
        }
    }
    /** Interface definition for a callback to be invoked when an app open ad is complete. */
    public interface AdCallback {
        /**
         * showAd calls this when no ad is available, after dismissal or after a failed show. It is
         * not called when showAd returns early because an ad is already showing.
         */
        void onAdClosed();
    }
}
