/*
 * Lists TV brands as tappable rows, giving each a click listener object that takes this activity.
 * Before that, AdFlowState.tvModelAdKind picks how the two ad areas are filled, and the "A" and
 * "F" kinds pace native ads with the static AdFlowState.adSlot counter shared with other screens.
 * openYearSelect starts YearSelectActivity for callers outside this file.
 */
package com.vs.screencast.tvcasting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import ads.AdFlowState;
import app.cast.NativeAdManager;
import app.listeners.ActivityClickListener;
import app.listeners.ImageFolderClickListener;
import app.listeners.OptionTvClickListener;
import app.listeners.RemoteClickListener;
import app.listeners.TvModelAltClickHandler;
import app.listeners.TvModelClickHandler;
import app.listeners.TvModelClickListener;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.base.BaseActivity;

import java.util.Objects;

public class TvModelActivity extends BaseActivity {
    public static final int defaultMode = 0;
    public RelativeLayout modelLgLayout;
    public RelativeLayout modelMiLayout;
    public RelativeLayout modelOneplusLayout;
    public RelativeLayout modelOtherLayout;
    public RelativeLayout modelPanasonicLayout;
    public RelativeLayout modelSamsungLayout;
    public RelativeLayout modelSonyLayout;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing YearSelectActivity in the task and finishes the
     * activities above it, instead of stacking a new copy.
     */
    public void openYearSelect() {
        Intent intent = new Intent(this, YearSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tv_model);
        String adKind = AdFlowState.tvModelAdKind;
        // Makes a null ad kind fail right here with a NullPointerException instead of inside the
        // string switch.
        Objects.requireNonNull(adKind);
        switch (adKind) {
            case "F":
                // Each placement shows only when adSlot equals adSlotLimit and then resets it to
                // 0; otherwise adSlot goes up by one. With a limit of 2 and adSlot 2, the first ad
                // shows, adSlot becomes 0, and the second check fails, leaving adSlot at 1. Both
                // appear in one visit only when the limit is 0.
                if (AdFlowState.adSlot == AdFlowState.adSlotLimit) {
                    findViewById(R.id.card).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot4(this, (FrameLayout) findViewById(R.id.my_template), (RelativeLayout) findViewById(R.id.ad_rl), (NativeAdLayout) findViewById(R.id.fb_container), (RelativeLayout) findViewById(R.id.trending_recyclerrr));
                    AdFlowState.adSlot = 0;
                } else {
                    AdFlowState.adSlot++;
                }
                if (AdFlowState.adSlot == AdFlowState.adSlotLimit) {
                    findViewById(R.id.card1).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot3(this, (FrameLayout) findViewById(R.id.my_template1), (RelativeLayout) findViewById(R.id.ad_rl1), (NativeAdLayout) findViewById(R.id.fb_container1), (RelativeLayout) findViewById(R.id.trending_recyclerrr1));
                    AdFlowState.adSlot = 0;
                    break;
                }
                AdFlowState.adSlot++;
                break;
            // Both image cards are always shown for this kind, do not touch adSlot, and open the
            // same customTabUrl when tapped.
            case "Q":
                CardView cardView = (CardView) findViewById(R.id.cv_ad);
                cardView.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) findViewById(R.id.qurekaimage);
                // Glide loads the image asynchronously into the view, so the card can appear
                // before its image does.
                Glide.with(this).load(AdFlowState.imageUrl10).into(imageView);
                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdDialogs.openInCustomTab(TvModelActivity.this, AdFlowState.customTabUrl);
                    }
                });
                CardView cardView2 = (CardView) findViewById(R.id.cv_ad1);
                cardView2.setVisibility(View.VISIBLE);
                ImageView imageView2 = (ImageView) findViewById(R.id.qurekaimage1);
                Glide.with(this).load(AdFlowState.imageUrl8).into(imageView2);
                cardView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AdDialogs.openInCustomTab(TvModelActivity.this, AdFlowState.customTabUrl);
                    }
                });
                break;
            // Same adSlot pacing as "F", but the two native ads are loaded into plain containers
            // through the InterstitialAdManager2 singleton.
            case "A":
                if (AdFlowState.adSlot == AdFlowState.adSlotLimit) {
                    findViewById(R.id.cv_native_ad).setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdFourth((ViewGroup) findViewById(R.id.native_container));
                    AdFlowState.adSlot = 0;
                } else {
                    AdFlowState.adSlot++;
                }
                if (AdFlowState.adSlot == AdFlowState.adSlotLimit) {
                    findViewById(R.id.cv_native_ad1).setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdThird((ViewGroup) findViewById(R.id.native_container1));
                    AdFlowState.adSlot = 0;
                    break;
                }
                AdFlowState.adSlot++;
                break;
            // Any other value, including an empty string, hides both ad containers and leaves
            // adSlot unchanged.
            default:
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
                findViewById(R.id.ads_layout1).setVisibility(View.GONE);
                break;
        }
        this.modelSonyLayout = (RelativeLayout) findViewById(R.id.model_sony);
        this.modelSamsungLayout = (RelativeLayout) findViewById(R.id.model_samsung);
        this.modelLgLayout = (RelativeLayout) findViewById(R.id.model_lg);
        this.modelPanasonicLayout = (RelativeLayout) findViewById(R.id.model_panasonic);
        this.modelMiLayout = (RelativeLayout) findViewById(R.id.model_mi);
        this.modelOneplusLayout = (RelativeLayout) findViewById(R.id.model_oneplustcl);
        this.modelOtherLayout = (RelativeLayout) findViewById(R.id.model_other);
        // Every listener object takes this activity; all except the LG row's also take the
        // constant 1.
        this.modelSonyLayout.setOnClickListener(new ImageFolderClickListener(this, 1));
        this.modelSamsungLayout.setOnClickListener(new OptionTvClickListener(this, 1));
        this.modelLgLayout.setOnClickListener(new TvModelClickListener(this));
        this.modelPanasonicLayout.setOnClickListener(new ActivityClickListener(this, 1));
        this.modelMiLayout.setOnClickListener(new RemoteClickListener(this, 1));
        this.modelOneplusLayout.setOnClickListener(new TvModelClickHandler(this, 1));
        this.modelOtherLayout.setOnClickListener(new TvModelAltClickHandler(this, 1));
    }
}
