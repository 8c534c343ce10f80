/*
 * Each public method reduces its ad, Google or Facebook, to two strings plus a layout id and
 * passes them to show. For a Google ad, render and renderLarge give the same output; only
 * renderSmall uses native_ad_small.
 */
package app.cast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vs.screencast.tvcasting.R;

/**
 * Shows a loaded native ad in a container as a headline and a call-to-action button, replacing
 * whatever the container held.
 */
public class NativeAdRenderer {
    public final Activity activity;

    public NativeAdRenderer(Activity activity) {
        this.activity = activity;
    }

    public void render(NativeAd ad, ViewGroup container) {
        show(R.layout.native_ad_large, ad.getHeadline(), ad.getCallToAction(), container);
    }

    public void render(com.facebook.ads.NativeAd ad, ViewGroup container) {
        show(R.layout.native_ad_large, ad.getAdHeadline(), ad.getAdCallToAction(), container);
    }

    public void renderLarge(NativeAd ad, ViewGroup container) {
        show(R.layout.native_ad_large, ad.getHeadline(), ad.getCallToAction(), container);
    }

    public void renderSmall(NativeAd ad, ViewGroup container) {
        show(R.layout.native_ad_small, ad.getHeadline(), ad.getCallToAction(), container);
    }

    public void show(int layout, String headline, String callToAction, ViewGroup container) {
        // Inflated with container so it gets its layout params, but not attached; after
        // removeAllViews it becomes the container's only child.
        View adView = activity.getLayoutInflater().inflate(layout, container, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(headline);
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(callToAction);
        // Clearing first means repeated renders into one container replace the ad rather than
        // stacking.
        container.removeAllViews();
        container.addView(adView);
    }
}
