/*
 * Shows the splash layout, starts the ad SDK and, after a fixed 5 second delay, decides where the
 * app goes next. When AdFlowState.adPreloadMode is 1 it first warms up interstitial and native ad
 * slots and Glide image loads, then, if the application is a MyApplication, either shows an ad
 * through its adManager or bumps the shared launch counter and routes at once. startNextScreen
 * does the routing from network state, the per-activity "firstTime" preference, static string
 * flags in AdFlowState and AppConfig, and storage permission grants. It needs prefs and
 * prefsEditor, which onCreate assigns before the delayed task can run.
 */
package com.vs.screencast.tvcasting;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import ads.AdFlowState;
import app.cast.AppConfig;
import app.cast.NativeAdManager;
import app.listeners.AppHelpers;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import com.vs.screencast.tvcasting.adplace.Main_Start_Screen;
import com.vs.screencast.tvcasting.adplace.MyApplication;
import com.vs.screencast.tvcasting.adplace.Permission_Screen;
import com.vs.screencast.tvcasting.adplace.Privacy_Screen;
import com.vs.screencast.tvcasting.adplace.Skip_Screen;
import com.vs.screencast.tvcasting.adplace.Start_Screen;
import com.vs.screencast.tvcasting.adplace.VIP_Screen;

import app.base.BaseActivity;

import java.util.Objects;

import ads.AdSdkInitializer;
import adinit.InitListener;
import adinit.InitStatus;

public class SplashActivity extends BaseActivity {
    /**
     * Backed by getPreferences(0), so the store is private to this activity, and its only key here
     * is "firstTime"; both fields are null until onCreate sets them.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Each outcome goes through AppHelpers.startAndFinish, and within a chain the first matching
     * condition wins, so reordering the else-if checks changes which screen a user sees when
     * several flags are "1".
     */
    public static void startNextScreen(SplashActivity splashActivity) {
        Objects.requireNonNull(splashActivity);
        boolean connected = false;
        try {
            // getActiveNetworkInfo can return null with no network, and any exception in this
            // lookup is logged and treated the same as being offline.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) splashActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                connected = true;
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        if (connected) {
            // The flags are compared with equals on the field, so every AdFlowState and AppConfig
            // flag read here must be non-null; anything other than "1" counts as off, and
            // flowEnabled off skips every other screen.
            if (!AdFlowState.flowEnabled.equals("1")) {
                AppHelpers.startAndFinish(splashActivity, OptionActivity.class);
            } else if (!splashActivity.prefs.getBoolean("firstTime", true)) {
                // Blanking these makes the first-launch-only VIP and privacy checks false for the
                // rest of this process.
                AdFlowState.vipFirstFlag = "";
                AdFlowState.privacyEnabled = "";
                if (AdFlowState.vipFlag.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, VIP_Screen.class);
                } else if (splashActivity.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED && splashActivity.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED && AdFlowState.permissionEnabled.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Permission_Screen.class);
                } else if (AppConfig.showSkipScreen.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Skip_Screen.class);
                } else if (AppConfig.showStartScreen.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Start_Screen.class);
                } else if (AppConfig.showMainStartScreen.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Main_Start_Screen.class);
                } else {
                    AppHelpers.startAndFinish(splashActivity, OptionActivity.class);
                }
            } else {
                // The flag is written before routing so the next launch takes the returning-user
                // branch even if this one ends early; commit writes synchronously and apply queues
                // the same value again.
                splashActivity.prefsEditor.putBoolean("firstTime", false);
                splashActivity.prefsEditor.commit();
                splashActivity.prefsEditor.apply();
                // Clearing vipFlag keeps the returning-user VIP check false for the rest of this
                // process.
                AdFlowState.vipFlag = "";
                if (AdFlowState.vipFirstFlag.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, VIP_Screen.class);
                } else if (AdFlowState.privacyEnabled.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Privacy_Screen.class);
                } else if (splashActivity.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED && splashActivity.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED && AdFlowState.permissionEnabled.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Permission_Screen.class);
                } else if (AppConfig.showSkipScreen.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Skip_Screen.class);
                } else if (AppConfig.showStartScreen.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Start_Screen.class);
                } else if (AppConfig.showMainStartScreen.equals("1")) {
                    AppHelpers.startAndFinish(splashActivity, Main_Start_Screen.class);
                } else {
                    AppHelpers.startAndFinish(splashActivity, OptionActivity.class);
                }
            }
        } else if (splashActivity.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED || splashActivity.checkSelfPermission(Permission_Screen.STORAGE_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
            AppHelpers.startAndFinish(splashActivity, OptionActivity.class);
        } else {
            AppHelpers.startAndFinish(splashActivity, Permission_Screen.class);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps the display awake and hides the status bar for the whole splash wait.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Must come before the delayed runnable is posted, because startNextScreen dereferences
        // prefs and prefsEditor.
        this.prefs = getPreferences(0);
        this.prefsEditor = this.prefs.edit();
        // The listener is empty, so routing never waits for SDK initialisation; only the 5000 ms
        // delay below separates the two.
        AdSdkInitializer.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus initStatus) {
            }
        });
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // run executes on the UI thread after 5000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Application application = SplashActivity.this.getApplication();
                // Only mode 1 preloads ads and images before routing; every other value goes
                // straight to the counter logic below.
                if (AdFlowState.adPreloadMode == 1) {
                    InterstitialAdManager2.getInstance(SplashActivity.this).loadFirstInterstitial(SplashActivity.this);
                    InterstitialAdManager2.getInstance(SplashActivity.this).loadSecondInterstitial(SplashActivity.this);
                    InterstitialAdManager.loadPrimaryAd(SplashActivity.this);
                    InterstitialAdManager.loadSecondaryAd(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot1(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot2(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot4(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot5(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot3(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot1(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot2(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot4(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot5(SplashActivity.this);
                    NativeAdManager.loadNativeAdSlot3(SplashActivity.this);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl1);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl2);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl3);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl4);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl5);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl6);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl7);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl8);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl9);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl10);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl11);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl12);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl13);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl14);
                    Glide.with(SplashActivity.this).load(AdFlowState.imageUrl15);
                    // Without a MyApplication there is no adManager to show an ad with, so the app
                    // routes immediately.
                    if (!(application instanceof MyApplication)) {
                        SplashActivity.startNextScreen(SplashActivity.this);
                        return;
                    }
                    MyApplication myApplication = (MyApplication) application;
                    SplashActivity splashActivity = SplashActivity.this;
                    // On the ad path, navigation continues only when this callback fires, so if
                    // showAd never calls onAdClosed the splash stays up.
                    MyApplication.AdCallback adCallback = new MyApplication.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            SplashActivity.startNextScreen(SplashActivity.this);
                        }
                    };
                    Objects.requireNonNull(myApplication);
                    // An ad is shown only when the counter exactly equals the interval. With
                    // interval 3, a count of 0 becomes 1 and routes at once; when the count reads
                    // 3 the ad is shown and this code leaves the counter at 3.
                    int launchCount = MyApplication.foregroundCount;
                    if (launchCount == AppConfig.foregroundAdInterval) {
                        myApplication.adManager.showAd(splashActivity, adCallback);
                    } else {
                        MyApplication.foregroundCount = launchCount + 1;
                        SplashActivity.startNextScreen(SplashActivity.this);
                    }
                } else if (!(application instanceof MyApplication)) {
                    SplashActivity.startNextScreen(SplashActivity.this);
                } else {
                    MyApplication myApplication2 = (MyApplication) application;
                    SplashActivity splashActivity2 = SplashActivity.this;
                    MyApplication.AdCallback adCallback2 = new MyApplication.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            SplashActivity.startNextScreen(SplashActivity.this);
                        }
                    };
                    Objects.requireNonNull(myApplication2);
                    if (MyApplication.foregroundCount == AppConfig.foregroundAdInterval) {
                        myApplication2.adManager.showAd(splashActivity2, adCallback2);
                        // Returning here stops the code from also routing immediately; routing
                        // waits for onAdClosed.
                        return;
                    }
                    MyApplication.foregroundCount++;
                    SplashActivity.startNextScreen(SplashActivity.this);
                }
            }
        }, 5000);
    }
}
