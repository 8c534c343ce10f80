/*
 * Manages two independent interstitial slots, primary and secondary, each holding a Google AdX ad
 * and a Facebook fallback in shared static fields. A load method first requests an AdX ad. On
 * success it stores the ad and attaches a full-screen callback. On failure it creates and loads a
 * Facebook ad into the same slot instead. A show method always runs the caller's proceed step
 * first, then shows whichever ad of that slot is ready, preferring AdX, or else starts a new load
 * for a later show. The alias methods route callers to one slot or the other.
 */
package com.vs.screencast.tvcasting.adplace;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.cast.AppConfig;
import app.cast.FbInterstitialDismissListener;
import app.cast.FbInterstitialReloadListener;

public class InterstitialAdManager
{
    /**
     * Each slot's AdX field is non-null only after a successful load. For the primary slot,
     * InterstitialDismissListener empties it once the ad is shown.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd primaryAdxAd;
    public static com.google.android.gms.ads.interstitial.InterstitialAd secondaryAdxAd;
    /**
     * A Facebook field can hold an ad that is still loading, so show methods check isAdLoaded
     * rather than null alone.
     */
    public static InterstitialAd primaryFbAd;
    public static InterstitialAd secondaryFbAd;

    /**
     * The show methods call this in every branch before any ad appears, so the caller's next step
     * happens whether or not an ad was available.
     */
    public interface AdProceedCallback
    {
        void proceed();
    }

    /**
     * Load callback of the secondary AdX slot; keeps the context so the dismiss callback can load
     * the next ad.
     */
    public static class AdHolder extends InterstitialAdLoadCallback
    {
        public final Context context;

        public AdHolder(Context context)
        {
            this.context = context;
        }
    }

    public static void loadPrimaryAd(Context context)
    {
        // With a null context nothing is requested, and the slot keeps whatever ads it held.
        if (context != null)
        {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppConfig.adxInterstitialIdPrimary, adRequest, new InterstitialAdLoadCallback()
            {
                @Override
                public void onAdFailedToLoad(LoadAdError adError)
                {
                    // AdX failed to load; fall back to a Facebook interstitial
                    primaryFbAd = new InterstitialAd(context, AppConfig.fbInterstitialIdPrimary);
                    FbInterstitialDismissListener adListener = new FbInterstitialDismissListener(context);
                    primaryFbAd.loadAd(primaryFbAd.buildLoadAdConfig().withAdListener(adListener).build());
                    Log.e("saugre", "ADX_FBMedi_Inter " + "adx: " + adError.code + " message: " + adError.message);
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad)
                {
                    // The AdX field is set only on success; its show callback empties it once
                    // the ad is shown.
                    primaryAdxAd = ad;
                    Log.e("QWERT", "ADX_FB Inter LOAD");
                    primaryAdxAd.setFullScreenContentCallback(new InterstitialDismissListener(context));
                }
            });
        }
    }

    public static void loadSecondaryAd(Context context)
    {
        if (context != null)
        {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppConfig.adxInterstitialIdSecondary, adRequest, new AdHolder(context)
            {
                @Override
                public void onAdFailedToLoad(LoadAdError adError)
                {
                    // AdX failed to load; fall back to a Facebook interstitial
                    secondaryFbAd = new InterstitialAd(context, AppConfig.fbInterstitialIdSecondary);
                    // The secondary slot's Facebook ad gets FbInterstitialReloadListener, while
                    // the primary slot's gets FbInterstitialDismissListener.
                    FbInterstitialReloadListener adListener = new FbInterstitialReloadListener(context);
                    secondaryFbAd.loadAd(secondaryFbAd.buildLoadAdConfig().withAdListener(adListener).build());
                    Log.e("saugre", "ADX_FBMedi_Inter " + "adx: " + adError.code + " message: " + adError.message);
                }

                @Override
                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad)
                {
                    secondaryAdxAd = ad;
                    Log.e("QWERT", "ADX_FB Inter LOAD");
                    // Unlike the primary slot, the show callback receives this AdHolder rather
                    // than the context, and reads the context through its field.
                    secondaryAdxAd.setFullScreenContentCallback(new GenericAdCallback(this));
                }
            });
        }
    }

    /**
     * Names some callers give the load and show methods.
     */
    public static void loadInterstitial(Context context)
    {
        loadSecondaryAd(context);
    }

    /**
     * Every load alias targets the secondary slot. Within these files, loadPrimaryAd is reached
     * from showPrimaryAd and from InterstitialDismissListener.
     */
    public static void loadInterstitialAds(Context context)
    {
        loadSecondaryAd(context);
    }

    public static void loadSecondAd(Context context)
    {
        loadSecondaryAd(context);
    }

    /**
     * showAd is the one alias for the primary slot. showAdOrProceed and showSecondAd both use the
     * secondary slot.
     */
    public static void showAd(Context context, AdProceedCallback proceedCallback)
    {
        showPrimaryAd(context, proceedCallback);
    }

    public static void showAdOrProceed(Context context, AdProceedCallback proceedCallback)
    {
        showSecondaryAd(context, proceedCallback);
    }

    public static void showSecondAd(Context context, AdProceedCallback proceedCallback)
    {
        showSecondaryAd(context, proceedCallback);
    }

    public static void showPrimaryAd(Context context, final AdProceedCallback proceedCallback)
    {
        // AdX wins when both ads are ready. For example, if the AdX field is null and the Facebook
        // ad has finished loading, the second branch shows the Facebook ad.
        if (primaryAdxAd != null)
        {
            proceedCallback.proceed();
            // The context is cast to Activity here, so a non-Activity context fails with
            // ClassCastException whenever an AdX ad is held.
            primaryAdxAd.show((Activity) context);
        }
        else if (primaryFbAd != null && primaryFbAd.isAdLoaded())
        {
            proceedCallback.proceed();
            primaryFbAd.show();
        }
        else
        {
            // No ad is ready, so the caller continues at once and a load begins, so that a later
            // show may find an ad.
            proceedCallback.proceed();
            loadPrimaryAd(context);
        }
    }

    public static void showSecondaryAd(Context context, final AdProceedCallback proceedCallback)
    {
        // Same order as the primary slot: AdX first, then a loaded Facebook ad, otherwise proceed
        // and load.
        if (secondaryAdxAd != null)
        {
            proceedCallback.proceed();
            // The same Activity cast applies to the secondary AdX ad.
            secondaryAdxAd.show((Activity) context);
        }
        else if (secondaryFbAd != null && secondaryFbAd.isAdLoaded())
        {
            proceedCallback.proceed();
            secondaryFbAd.show();
        }
        else
        {
            proceedCallback.proceed();
            loadSecondaryAd(context);
        }
    }
}
