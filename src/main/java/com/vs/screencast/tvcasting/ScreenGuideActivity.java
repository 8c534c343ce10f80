/*
 * Shows one guide page whose heading and body are chosen by the "data" extra, "1" through "5".
 * Before that, it fills up to two ad areas according to AppConfig.screenGuideAdType. The heading
 * is first set from the "heading" extra and is replaced when "data" matches one of the values. On
 * Android N and later, onCreate takes the two-argument Html.fromHtml branch and returns. Older
 * versions fall through to the one-argument calls, so only one of the two branches runs.
 */
package com.vs.screencast.tvcasting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import app.cast.NativeAdManager;

import app.base.BaseActivity;

public class ScreenGuideActivity extends BaseActivity {
    public TextView headingText;
    public TextView descriptionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_guide);
        switch (AppConfig.screenGuideAdType) {
            // Two ad slots share the one AppConfig.adCounter, and each checks and updates it in
            // turn, so one visit advances it twice. With adCounterMax 2 and a count of 1, the
            // first slot raises it to 2, then the second finds 2, shows its ad and sets it to 0.
            // With a count of 2, the first slot shows its ad and resets to 0, then the second
            // raises it to 1.
            case "A":
                FrameLayout adcontainer3 = findViewById(R.id.cv_native_ad);
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    adcontainer3.setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdFifth(findViewById(R.id.native_container));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }
                FrameLayout adcontainer32 = findViewById(R.id.cv_native_ad1);
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    adcontainer32.setVisibility(View.VISIBLE);
                    InterstitialAdManager2.getInstance(this).loadNativeAdThird(findViewById(R.id.native_container1));
                    AppConfig.adCounter = 0;

                } else {
                    AppConfig.adCounter++;
                }
                break;
            // Same two-step counter as the "A" case, using NativeAdManager slots 5 and 3.
            case "F":
                //Fb Native Banner
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    findViewById(R.id.card).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot5(this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }

                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    findViewById(R.id.card1).setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot3(this, findViewById(R.id.my_template1), findViewById(R.id.ad_rl1), findViewById(R.id.fb_container1), findViewById(R.id.trending_recyclerrr1));
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                }
                break;


            // Both promo slots are always shown, each with its own image URL, and both open the
            // same promoLinkUrl.
            case "Q":
                FrameLayout adcontainer46 = findViewById(R.id.cv_ad);
                adcontainer46.setVisibility(View.VISIBLE);
                ImageView qurekaimage = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.screenGuidePromoImageUrl).into(qurekaimage);
                adcontainer46.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(ScreenGuideActivity.this, AppConfig.promoLinkUrl);
                    }
                });
                FrameLayout adcontainer44 = findViewById(R.id.cv_ad1);
                adcontainer44.setVisibility(View.VISIBLE);
                ImageView qurekaimage4 = findViewById(R.id.qurekaimage1);
                Glide.with(this).load(AppConfig.screenGuideSecondPromoImageUrl).into(qurekaimage4);
                adcontainer44.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(ScreenGuideActivity.this, AppConfig.promoLinkUrl);
                    }
                });

                break;


            // With no matching ad type, both ad areas are hidden.
            default:
                findViewById(R.id.ads_layout).setVisibility(View.GONE);
                findViewById(R.id.ads_layout1).setVisibility(View.GONE);
        }
        this.headingText = (TextView) findViewById(R.id.tvHeading);
        this.descriptionText = (TextView) findViewById(R.id.txtId1);
        Intent intent = getIntent();
        intent.getStringExtra("data");
        // This heading stays only when "data" matches none of the values checked below.
        this.headingText.setText(intent.getStringExtra("heading"));
        // Flag 0 in Html.fromHtml is FROM_HTML_MODE_LEGACY; the grey font tag colours the word
        // after the topic name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (intent.getStringExtra("data").equals("1")) {
                this.headingText.setText(Html.fromHtml("LCD <font color='#969696'>Guide</font>", 0));
                this.descriptionText.setText(Html.fromHtml(getString(R.string.text1), 0));
            }
            if (intent.getStringExtra("data").equals("2")) {
                this.headingText.setText(Html.fromHtml("DLP <font color='#969696'>Guide</font>", 0));
                this.descriptionText.setText(Html.fromHtml(getString(R.string.text2), 0));
            }
            if (intent.getStringExtra("data").equals("3")) {
                this.headingText.setText(Html.fromHtml("Difference <font color='#969696'>Guide</font>", 0));
                this.descriptionText.setText(Html.fromHtml(getString(R.string.text3), 0));
            }
            // For "4" and "5", the body string is set as written instead of being parsed as HTML.
            if (intent.getStringExtra("data").equals("4")) {
                this.headingText.setText(Html.fromHtml("HDMI <font color='#969696'>Guide</font>", 0));
                this.descriptionText.setText(getString(R.string.gg1));
            }
            if (intent.getStringExtra("data").equals("5")) {
                this.headingText.setText(Html.fromHtml("Easy To <font color='#969696'>Guide</font>", 0));
                this.descriptionText.setText(getString(R.string.mm1));
                return;
            }
            // Ends onCreate whether or not a value matched, so the branch below runs only before
            // Android N.
            return;
        }
        // The pre-N path repeats the same value checks with the one-argument Html.fromHtml.
        if (intent.getStringExtra("data").equals("1")) {
            this.headingText.setText(Html.fromHtml("LCD <font color='#969696'>Guide</font>"));
            this.descriptionText.setText(Html.fromHtml(getString(R.string.text1)));
        }
        if (intent.getStringExtra("data").equals("2")) {
            this.headingText.setText(Html.fromHtml("DLP <font color='#969696'>Guide</font>"));
            this.descriptionText.setText(Html.fromHtml(getString(R.string.text2)));
        }
        if (intent.getStringExtra("data").equals("3")) {
            this.headingText.setText(Html.fromHtml("Difference <font color='#969696'>Guide</font>"));
            this.descriptionText.setText(Html.fromHtml(getString(R.string.text3)));
        }
        if (intent.getStringExtra("data").equals("4")) {
            this.headingText.setText(Html.fromHtml("HDMI <font color='#969696'>Guide</font>"));
            this.descriptionText.setText(getString(R.string.gg1));
        }
        if (intent.getStringExtra("data").equals("5")) {
            this.headingText.setText(Html.fromHtml("Easy To <font color='#969696'>Use</font>"));
            this.descriptionText.setText(getString(R.string.mm1));
        }
    }
}
