/*
 * Loads and shows two interstitial ads, and loads native ads into containers that callers pass in.
 * An interstitial load reports back later through its listener, which stores the ad and attaches
 * FirstInterstitialCallback or SecondInterstitialCallback. That callback empties the field once
 * the ad shows. On a dismissal or failed show, it loads the next ad and runs the pending one-shot
 * static action. When no ad is stored, the show methods run that action at once. The static
 * activity is set by the constructor and getInstance, and the native loaders use it as their
 * context. Each loader builds a loader with a container listener, an ad listener and options, then
 * sends a request.
 */
package com.vs.screencast.tvcasting.adplace;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import app.listeners.AppHelpers;

import cast.AdConfig;
import app.cast.AdContainerLoadCallback;
import app.cast.AdContainerShowCallback;
import app.cast.SetLogHelper;
import app.cast.DefaultCallback;
import app.cast.FirstNativeAdFailListener;
import app.cast.NativeAdErrorLogger;
import app.cast.NativeAdFailLogger;
import app.cast.NativeAdFillCallback;
import app.cast.NativeAdFillListener;
import app.cast.NativeAdPlainListener;
import app.cast.NoOpNativeAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzbko;

import q7.dp;
import q7.g10;
import q7.j60;
import q7.nq;
import q7.py;
import q7.v60;
import q7.xo;

import r6.c2_2;
import r6.d2_2;
import r6.g3_2;
import r6.m3;
import r6.t2_2;
import r6.u2_2;

public class InterstitialAdManager2 {

    /**
     * Created on the first getInstance call and reused after that; calling the constructor
     * directly makes a separate manager without setting this field.
     */
    @SuppressLint("StaticFieldLeak")
    public static InterstitialAdManager2 instance;
    /**
     * Overwritten by each constructor or getInstance call, so it holds the most recent activity
     * passed in. The native loaders read it and throw at Preconditions.checkNotNull while it is
     * null.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    /**
     * Null until a load succeeds. It is emptied again when the ad shows, fails to show or a later
     * load fails, and the show method then takes its load path.
     */
    public InterstitialAd firstInterstitialAd;

    public InterstitialAdManager2(final Activity activity) {
        InterstitialAdManager2.activity = activity;
    }

    /**
     * Updates the static activity on every call, even when the instance already exists, so native
     * loads use the latest caller's activity.
     */
    public static InterstitialAdManager2 getInstance(Activity activity) {
        InterstitialAdManager2.activity = activity;
        if (instance == null)
            instance = new InterstitialAdManager2(activity);
        return instance;
    }

    /**
     * Same life cycle as firstInterstitialAd, driven by SecondInterstitialListener and
     * SecondInterstitialCallback.
     */
    public InterstitialAd secondInterstitialAd;

    /**
     * Static, so one exit action is pending across all instances. It runs and is set to null
     * either in showFirstInterstitial when no ad is stored, or in FirstInterstitialCallback on a
     * dismissal or failed show. Setting another one before then replaces it.
     */
    public static InterstitialAdManager2.ExitAction exitAction;
    /**
     * Pending action for the second interstitial, run once and cleared by showSecondInterstitial
     * or SecondInterstitialCallback in the same way.
     */
    public static InterstitialAdManager2.AdClosedAction adClosedAction;

    public interface ExitAction {
        void onExit();
    }

    public interface AdClosedAction {
        void onClosed();
    }

    // Shows the loaded ad; without one, runs the pending exit action
    public final void showFirstInterstitial(Context context) {
        // context must be an Activity because of the casts. With no ad stored, a load starts, but
        // InterstitialAd.load reports through FirstInterstitialListener later. The check just
        // after it therefore normally finds null, and the exit action runs at once; a later call
        // can then find the loaded ad.
        if (firstInterstitialAd != null)
            firstInterstitialAd.show((Activity) context);
        else {
            loadFirstInterstitial((Activity) context);
            if (firstInterstitialAd != null) {
                showFirstInterstitial(context);
            } else {
                if (exitAction != null) {
                    exitAction.onExit();
                    exitAction = null;
                }
            }
        }
    }

    // Shows the loaded ad; without one, runs the pending closed action
    public final void showSecondInterstitial(Context context) {
        // Same flow as showFirstInterstitial, using the second ad, SecondInterstitialListener and
        // adClosedAction.
        if (secondInterstitialAd != null)
            secondInterstitialAd.show((Activity) context);
        else {
            loadSecondInterstitial((Activity) context);
            if (secondInterstitialAd != null)
                showSecondInterstitial(context);
            else {
                if (adClosedAction != null) {
                    adClosedAction.onClosed();
                    adClosedAction = null;
                }
            }
        }
    }

    /**
     * Names some callers give the two show methods and the native loaders.
     */
    public final void showForExitAction(Context context) {
        showFirstInterstitial(context);
    }

    public final void showPrimaryAd(Context context) {
        showFirstInterstitial(context);
    }

    public final void showForClosedAction(Context context) {
        showSecondInterstitial(context);
    }

    public final void showSecondaryAd(Context context) {
        showSecondInterstitial(context);
    }

    public final void showInterstitial(Context context) {
        showSecondInterstitial(context);
    }

    // Sets the closed action, then shows the second ad
    public final void showSecondInterstitial(Context context, AdClosedAction action) {
        adClosedAction = action;
        showSecondInterstitial(context);
    }

    /**
     * Slot methods 1, 4 and 5 run the native loader of the same ordinal; the container goes only
     * to that loader's listener.
     */
    public void showNativeAdSlot1(ViewGroup adContainer) {
        loadNativeAdFirst(adContainer);
    }

    public void showNativeAdSlot4(ViewGroup adContainer) {
        loadNativeAdFourth(adContainer);
    }

    public void showNativeAdSlot5(ViewGroup adContainer) {
        loadNativeAdFifth(adContainer);
    }

    /**
     * Each call starts its own load with a new request. When two loads overlap, whichever reports
     * last sets firstInterstitialAd. The listener keeps activity so that the reload after
     * dismissal uses it.
     */
    public final void loadFirstInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, AdConfig.interstitialUnitOne, adRequest, new FirstInterstitialListener(activity));
    }

    /**
     * Same as loadFirstInterstitial, for the second unit and the second field.
     */
    public final void loadSecondInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(activity, AdConfig.interstitialUnitTwo, adRequest, new SecondInterstitialListener(activity));
    }

    /**
     * Loads one native ad for unit one using the static activity, not adContainer's context.
     * NativeAdPlainListener gets the container, and FirstNativeAdFailListener is set as the ad
     * listener. The steps run in order: builder, load listener, ad listener, options, loader,
     * request.
     */
    public void loadNativeAdFirst(final ViewGroup adContainer) {
        Activity context = activity;
        String adUnitId = AdConfig.nativeAdUnitOne;
        // Throws while activity is null, that is before any constructor or getInstance call with a
        // non-null activity.
        Preconditions.checkNotNull(context, "context cannot be null");
        r6.l_2 clientFactory = r6.n_2.f.b;
        py adapterCreator = ca.a_2.d(clientFactory);
        r6.e0_2 builder = (r6.e0_2) new r6.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);

        NativeAdPlainListener loadListener = new NativeAdPlainListener(this, adContainer);
        // Each builder call that can throw RemoteException has its own try, so a failure in one
        // step does not stop the later steps or the request.
        try {
            builder.N3(new g10(loadListener));
        } catch (RemoteException e) {
            v60.h("Failed to add google native ad listener", e);
        }

        FirstNativeAdFailListener adListener = new FirstNativeAdFailListener(this);
        try {
            builder.J2(new g3_2(adListener));
        } catch (RemoteException e) {
            v60.h("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try {
            builder.J0(new zzbko(nativeOptions));
        } catch (RemoteException e) {
            v60.h("Failed to specify native ad options", e);
        }

        k6.e_2 adLoader;
        // If building the loader throws, a loader is still made around what
        // AppHelpers.logRemoteError returns, so the request code below always has a loader.
        try {
            adLoader = new k6.e_2(context, builder.a(), m3.a);
        } catch (RemoteException e) {
            u2_2 failedLoader = AppHelpers.logRemoteError("Failed to build AdLoader.", e);
            adLoader = new k6.e_2(context, new t2_2(failedLoader), m3.a);
        }

        c2_2 requestBuilder = new c2_2();
        // All five native loaders build their request this way, with the same fixed string.
        d2_2 adRequest = SetLogHelper.addAndWrap(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        dp.c(adLoader.b);
        // When both checked values are true, the request goes through k6.d_2.e and the method
        // returns; otherwise it is sent directly below.
        if ((Boolean) nq.c.e()) {
            xo flag = dp.G7;
            if ((Boolean) r6.o_2.d.c.a(flag)) {
                k6.d_2.e(adLoader, adRequest, 1, j60.b);
                return;
            }
        }
        // Only this direct path is wrapped against RemoteException.
        try {
            adLoader.c.G3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            v60.e("Failed to load ad.", e);
        }
    }

    /**
     * Same sequence as loadNativeAdFirst, with unit two, AdContainerLoadCallback for the container
     * and NoOpNativeAdListener as the ad listener.
     */
    public void loadNativeAdSecond(final ViewGroup adContainer) {
        Activity context = activity;
        String adUnitId = AdConfig.nativeAdUnitTwo;
        Preconditions.checkNotNull(context, "context cannot be null");
        r6.l_2 clientFactory = r6.n_2.f.b;
        py adapterCreator = ca.a_2.d(clientFactory);
        r6.e0_2 builder = (r6.e0_2) new r6.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);

        AdContainerLoadCallback loadListener = new AdContainerLoadCallback(this, adContainer);
        try {
            builder.N3(new g10(loadListener));
        } catch (RemoteException e) {
            v60.h("Failed to add google native ad listener", e);
        }

        NoOpNativeAdListener adListener = new NoOpNativeAdListener(this);
        try {
            builder.J2(new g3_2(adListener));
        } catch (RemoteException e) {
            v60.h("Failed to set AdListener.", e);
        }

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try {
            builder.J0(new zzbko(nativeOptions));
        } catch (RemoteException e) {
            v60.h("Failed to specify native ad options", e);
        }

        k6.e_2 adLoader;
        try {
            adLoader = new k6.e_2(context, builder.a(), m3.a);
        } catch (RemoteException e) {
            u2_2 failedLoader = AppHelpers.logRemoteError("Failed to build AdLoader.", e);
            adLoader = new k6.e_2(context, new t2_2(failedLoader), m3.a);
        }

        c2_2 requestBuilder = new c2_2();
        d2_2 adRequest = SetLogHelper.addAndWrap(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        dp.c(adLoader.b);
        if ((Boolean) nq.c.e()) {
            xo flag = dp.G7;
            if ((Boolean) r6.o_2.d.c.a(flag)) {
                k6.d_2.e(adLoader, adRequest, 1, j60.b);
                return;
            }
        }
        try {
            adLoader.c.G3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            v60.e("Failed to load ad.", e);
        }
    }

    /**
     * Same sequence as loadNativeAdFirst, with unit three, AdContainerShowCallback for the
     * container and DefaultCallback as the ad listener.
     */
    public void loadNativeAdThird(final ViewGroup adContainer) {
        Activity context = activity;
        String adUnitId = AdConfig.nativeAdUnitThree;
        Preconditions.checkNotNull(context, "context cannot be null");
        r6.l_2 clientFactory = r6.n_2.f.b;
        py adapterCreator = ca.a_2.d(clientFactory);
        r6.e0_2 builder = (r6.e0_2) new r6.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);
        AdContainerShowCallback loadListener = new AdContainerShowCallback(this, adContainer);
        try {
            builder.N3(new g10(loadListener));
        } catch (RemoteException e) {
            v60.h("Failed to add google native ad listener", e);
        }
        DefaultCallback adListener = new DefaultCallback(this);
        try {
            builder.J2(new g3_2(adListener));
        } catch (RemoteException e) {
            v60.h("Failed to set AdListener.", e);
        }
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try {
            builder.J0(new zzbko(nativeOptions));
        } catch (RemoteException e) {
            v60.h("Failed to specify native ad options", e);
        }
        k6.e_2 adLoader;
        try {
            adLoader = new k6.e_2(context, builder.a(), m3.a);
        } catch (RemoteException e) {
            u2_2 failedLoader = AppHelpers.logRemoteError("Failed to build AdLoader.", e);
            adLoader = new k6.e_2(context, new t2_2(failedLoader), m3.a);
        }
        c2_2 requestBuilder = new c2_2();
        d2_2 adRequest = SetLogHelper.addAndWrap(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        dp.c(adLoader.b);
        if ((Boolean) nq.c.e()) {
            xo flag = dp.G7;
            if ((Boolean) r6.o_2.d.c.a(flag)) {
                k6.d_2.e(adLoader, adRequest, 1, j60.b);
                return;
            }
        }
        try {
            adLoader.c.G3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            v60.e("Failed to load ad.", e);
        }
    }

    /**
     * Uses unit one, like loadNativeAdFirst, but with NativeAdFillListener for the container,
     * NativeAdFailLogger as the ad listener and video options added. Here the options are set
     * before the ad listener.
     */
    public void loadNativeAdFourth(final ViewGroup adContainer) {
        Activity context = activity;
        String adUnitId = AdConfig.nativeAdUnitOne;
        Preconditions.checkNotNull(context, "context cannot be null");
        r6.l_2 clientFactory = r6.n_2.f.b;
        py adapterCreator = ca.a_2.d(clientFactory);
        r6.e0_2 builder = (r6.e0_2) new r6.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);

        NativeAdFillListener loadListener = new NativeAdFillListener(this, adContainer);
        try {
            builder.N3(new g10(loadListener));
        } catch (RemoteException e) {
            v60.h("Failed to add google native ad listener", e);
        }

        // A default-built VideoOptions attached through optionsBuilder.videoOptions; the first
        // three loaders set no video options.
        VideoOptions videoOptions = new VideoOptions(new VideoOptions.Builder());

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try {
            builder.J0(new zzbko(nativeOptions));
        } catch (RemoteException e) {
            v60.h("Failed to specify native ad options", e);
        }

        NativeAdFailLogger adListener = new NativeAdFailLogger(this);
        try {
            builder.J2(new g3_2(adListener));
        } catch (RemoteException e) {
            v60.h("Failed to set AdListener.", e);
        }

        k6.e_2 adLoader;
        try {
            adLoader = new k6.e_2(context, builder.a(), m3.a);
        } catch (RemoteException e) {
            u2_2 failedLoader = AppHelpers.logRemoteError("Failed to build AdLoader.", e);
            adLoader = new k6.e_2(context, new t2_2(failedLoader), m3.a);
        }

        c2_2 requestBuilder = new c2_2();
        d2_2 adRequest = SetLogHelper.addAndWrap(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        dp.c(adLoader.b);
        if ((Boolean) nq.c.e()) {
            xo flag = dp.G7;
            if ((Boolean) r6.o_2.d.c.a(flag)) {
                k6.d_2.e(adLoader, adRequest, 1, j60.b);
                return;
            }
        }
        try {
            adLoader.c.G3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            v60.e("Failed to load ad.", e);
        }
    }

    /**
     * Uses unit two, like loadNativeAdSecond, with NativeAdFillCallback for the container,
     * NativeAdErrorLogger as the ad listener, and the same video options as loadNativeAdFourth.
     */
    public void loadNativeAdFifth(final ViewGroup adContainer) {
        Activity context = activity;
        String adUnitId = AdConfig.nativeAdUnitTwo;
        Preconditions.checkNotNull(context, "context cannot be null");
        r6.l_2 clientFactory = r6.n_2.f.b;
        py adapterCreator = ca.a_2.d(clientFactory);
        r6.e0_2 builder = (r6.e0_2) new r6.i_2(clientFactory, context, adUnitId, adapterCreator).d(context, false);

        NativeAdFillCallback loadListener = new NativeAdFillCallback(this, adContainer);
        try {
            builder.N3(new g10(loadListener));
        } catch (RemoteException e) {
            v60.h("Failed to add google native ad listener", e);
        }

        VideoOptions videoOptions = new VideoOptions(new VideoOptions.Builder());

        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.videoOptions = videoOptions;
        NativeAdOptions nativeOptions = new NativeAdOptions(optionsBuilder);
        try {
            builder.J0(new zzbko(nativeOptions));
        } catch (RemoteException e) {
            v60.h("Failed to specify native ad options", e);
        }

        NativeAdErrorLogger adListener = new NativeAdErrorLogger(this);
        try {
            builder.J2(new g3_2(adListener));
        } catch (RemoteException e) {
            v60.h("Failed to set AdListener.", e);
        }

        k6.e_2 adLoader;
        try {
            adLoader = new k6.e_2(context, builder.a(), m3.a);
        } catch (RemoteException e) {
            u2_2 failedLoader = AppHelpers.logRemoteError("Failed to build AdLoader.", e);
            adLoader = new k6.e_2(context, new t2_2(failedLoader), m3.a);
        }

        c2_2 requestBuilder = new c2_2();
        d2_2 adRequest = SetLogHelper.addAndWrap(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        dp.c(adLoader.b);
        if ((Boolean) nq.c.e()) {
            xo flag = dp.G7;
            if ((Boolean) r6.o_2.d.c.a(flag)) {
                k6.d_2.e(adLoader, adRequest, 1, j60.b);
                return;
            }
        }
        try {
            adLoader.c.G3(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            v60.e("Failed to load ad.", e);
        }
    }

    // Load callback for the first interstitial; keeps the activity it was loaded for
    public class FirstInterstitialListener extends InterstitialAdLoadCallback {
        /**
         * Exposes the enclosing manager so that FirstInterstitialCallback, a separate class, can
         * clear its field and start the reload.
         */
        public final InterstitialAdManager2 manager = InterstitialAdManager2.this;
        /**
         * The activity this load was started for; the reload after dismissal uses it rather than
         * the static activity.
         */
        public final Activity activity;

        FirstInterstitialListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("inter1stfail", loadAdError.message);
            // With the field null, the next showFirstInterstitial takes its load-then-exit-action
            // path.
            firstInterstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            firstInterstitialAd = interstitialAd;
            Log.i("ContentValues", "onAdLoaded");
            // Attached here, before any show, so this ad's show, dismissal and failure events
            // reach FirstInterstitialCallback.
            firstInterstitialAd.setFullScreenContentCallback(new FirstInterstitialCallback(this));
        }
    }

    // Load callback for the second interstitial; keeps the activity it was loaded for
    public class SecondInterstitialListener extends InterstitialAdLoadCallback {
        /**
         * Lets SecondInterstitialCallback reach this manager's field and reload, as in
         * FirstInterstitialListener.
         */
        public final InterstitialAdManager2 manager = InterstitialAdManager2.this;
        public final Activity activity;

        SecondInterstitialListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("TAG1", loadAdError.message);
            secondInterstitialAd = null;
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            secondInterstitialAd = interstitialAd;
            Log.i("ContentValues", "onAdLoaded");
            // Attached before any show, so this ad's events reach SecondInterstitialCallback.
            secondInterstitialAd.setFullScreenContentCallback(new SecondInterstitialCallback(this));
        }
    }
}
