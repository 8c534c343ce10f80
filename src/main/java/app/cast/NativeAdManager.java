/*
 * Manages five numbered slots, each with a load method and a show method that share the slot's
 * static field. Load puts a new Facebook NativeAd in the field and starts loading it with that
 * slot's listener class. Show calls showFacebookAd on the field; if that returns false,
 * InterstitialAdManager2's loader of the same number fills the template instead. Either way, show
 * then calls load, so the field is replaced and the next show of that slot uses a new ad.
 */
package app.cast;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

/**
 * Native ads of the "F" ad type, one Facebook ad per slot held in static fields and shared by all
 * screens. A slot shows its Facebook ad when one is loaded, otherwise a Google native ad from
 * InterstitialAdManager2 in the template container; either way the slot then loads its next ad.
 * Each slot uses the native unit of InterstitialAdManager2's loader of the same number.
 */
public class NativeAdManager {
    /**
     * Null until the slot's first load; each load overwrites it, even if the earlier ad was never
     * shown.
     */
    public static NativeAd fbNativeAd1;
    public static NativeAd fbNativeAd2;
    public static NativeAd fbNativeAd3;
    public static NativeAd fbNativeAd4;
    public static NativeAd fbNativeAd5;

    public static void loadNativeAdSlot1(Context context) {
        // The field is replaced before loadAd, so a show that arrives while this load runs sees
        // isAdLoaded false and uses the Google fallback.
        fbNativeAd1 = new NativeAd(context, AppConfig.nativeAdUnitOne);
        fbNativeAd1.loadAd(fbNativeAd1.buildLoadAdConfig().withAdListener(new FbNativeAd1Listener()).build());
    }

    public static void loadNativeAdSlot2(Context context) {
        fbNativeAd2 = new NativeAd(context, AppConfig.nativeAdUnitTwo);
        fbNativeAd2.loadAd(fbNativeAd2.buildLoadAdConfig().withAdListener(new FbNativeAd2Listener()).build());
    }

    public static void loadNativeAdSlot3(Context context) {
        fbNativeAd3 = new NativeAd(context, AppConfig.nativeAdUnitThree);
        fbNativeAd3.loadAd(fbNativeAd3.buildLoadAdConfig().withAdListener(new FbNativeAd3Listener()).build());
    }

    public static void loadNativeAdSlot4(Context context) {
        // Slot 4 loads unit one, like slot 1, and slot 5 loads unit two, like slot 2.
        fbNativeAd4 = new NativeAd(context, AppConfig.nativeAdUnitOne);
        fbNativeAd4.loadAd(fbNativeAd4.buildLoadAdConfig().withAdListener(new FbNativeAd4Listener()).build());
    }

    public static void loadNativeAdSlot5(Context context) {
        fbNativeAd5 = new NativeAd(context, AppConfig.nativeAdUnitTwo);
        fbNativeAd5.loadAd(fbNativeAd5.buildLoadAdConfig().withAdListener(new FbNativeAd5Listener()).build());
    }

    /**
     * The reload after the if runs in both branches, so the slot is refilled after a Facebook ad
     * and after the fallback alike.
     */
    public static void showNativeAdSlot1(Activity activity, FrameLayout template, RelativeLayout adLayout, NativeAdLayout fbContainer, RelativeLayout fbLayout) {
        if (!showFacebookAd(activity, fbNativeAd1, fbContainer)) {
            // Only template is used on this path; fbContainer keeps whatever it showed before.
            InterstitialAdManager2.getInstance(activity).loadNativeAdFirst(template);
        }
        loadNativeAdSlot1(activity);
    }

    public static void showNativeAdSlot2(Activity activity, FrameLayout template, RelativeLayout adLayout, NativeAdLayout fbContainer, RelativeLayout fbLayout) {
        if (!showFacebookAd(activity, fbNativeAd2, fbContainer)) {
            InterstitialAdManager2.getInstance(activity).loadNativeAdSecond(template);
        }
        loadNativeAdSlot2(activity);
    }

    public static void showNativeAdSlot3(Activity activity, FrameLayout template, RelativeLayout adLayout, NativeAdLayout fbContainer, RelativeLayout fbLayout) {
        if (!showFacebookAd(activity, fbNativeAd3, fbContainer)) {
            InterstitialAdManager2.getInstance(activity).loadNativeAdThird(template);
        }
        loadNativeAdSlot3(activity);
    }

    public static void showNativeAdSlot4(Activity activity, FrameLayout template, RelativeLayout adLayout, NativeAdLayout fbContainer, RelativeLayout fbLayout) {
        if (!showFacebookAd(activity, fbNativeAd4, fbContainer)) {
            InterstitialAdManager2.getInstance(activity).loadNativeAdFourth(template);
        }
        loadNativeAdSlot4(activity);
    }

    public static void showNativeAdSlot5(Activity activity, FrameLayout template, RelativeLayout adLayout, NativeAdLayout fbContainer, RelativeLayout fbLayout) {
        if (!showFacebookAd(activity, fbNativeAd5, fbContainer)) {
            InterstitialAdManager2.getInstance(activity).loadNativeAdFifth(template);
        }
        loadNativeAdSlot5(activity);
    }

    /**
     * Returns false when the slot holds no loaded ad, leaving the container as it is.
     */
    public static boolean showFacebookAd(Activity activity, NativeAd ad, NativeAdLayout fbContainer) {
        // Null means the slot was never loaded in this process; isAdLoaded false means its load
        // has not completed.
        if (ad == null || !ad.isAdLoaded()) {
            return false;
        }
        // The renderer's overload for com.facebook.ads.NativeAd handles this ad and clears
        // fbContainer before adding it.
        new NativeAdRenderer(activity).render(ad, fbContainer);
        return true;
    }
}
