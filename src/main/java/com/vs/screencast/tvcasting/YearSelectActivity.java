/*
 * Lets the user pick a five-year range on a curved, cyclic wheel before continuing with a next
 * button. The ad area is set up first from AppConfig.yearAdKind, with the same rule as the other
 * screens: "Q" shows a clickable image card, "F" and "A" show a slot-5 native ad whenever the
 * shared AppConfig.currentAdCount reaches AppConfig.adCountLimit and otherwise count up, and any
 * other kind hides the ads. The chosen range is not copied anywhere by this activity; it stays in
 * the public picker field.
 */
package com.vs.screencast.tvcasting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.cast.AppConfig;
import app.cast.NativeAdManager;
import app.listeners.YearSelectClickListener;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class YearSelectActivity extends AppCompatActivity {
    public static final int defaultValue=0;
    public WheelPicker picker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_select);

        // A null yearAdKind makes this String switch throw NullPointerException.
        switch (AppConfig.yearAdKind) {
            case "Q":
                CardView cardView = findViewById(R.id.cv_ad);
                cardView.setVisibility(View.VISIBLE);
                //QUREKA Ad

                ImageView imageView = findViewById(R.id.qurekaimage);
                Glide.with(this).load(AppConfig.yearAdImage).into(imageView);


                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(YearSelectActivity.this, AppConfig.adUrl);
                    }
                });
                break;
            case "F":
                //Facebook Ad
                if (AppConfig.currentAdCount == AppConfig.adCountLimit) {
                    // When the counter reaches the limit, the card is made visible and the counter
                    // is reset to 0. On other visits the counter only rises by one, so an ad
                    // appears on every (limit + 1)th visit counted across all screens that share
                    // it.
                    CardView cardNative = findViewById(R.id.card);
                    cardNative.setVisibility(View.VISIBLE);
                    NativeAdManager.showNativeAdSlot5(YearSelectActivity.this, findViewById(R.id.my_template), findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.currentAdCount = 0;
                } else {
                    AppConfig.currentAdCount += 1;
                }
                break;
            case "A":
                if (AppConfig.currentAdCount == AppConfig.adCountLimit) {
                    CardView cardNative = findViewById(R.id.cv_native_ad);
                    cardNative.setVisibility(View.VISIBLE);
                    ViewGroup adContainer = findViewById(R.id.native_container);
                    InterstitialAdManager2.getInstance(YearSelectActivity.this).showNativeAdSlot5(adContainer);
                    AppConfig.currentAdCount = 0;
                } else {
                    AppConfig.currentAdCount += 1;
                }
                break;
            default:
                RelativeLayout layout= findViewById(R.id.ads_layout);
                layout.setVisibility(View.GONE);
                break;
        }

        ImageView next = findViewById(R.id.next);
        // The next button's listener gets this activity and the value 1. It can reach the current
        // selection through the public picker field.
        next.setOnClickListener( new YearSelectClickListener(YearSelectActivity.this, 1));

        // The five ranges are fixed strings in ascending order, so picker positions 0 to 4 map to
        // 2001-2005 through 2021-2025.
        ArrayList<String> list = new ArrayList<>();
        list.add("2001-2005");
        list.add("2006-2010");
        list.add("2011-2015");
        list.add("2016-2020");
        list.add("2021-2025");

        picker=findViewById(R.id.main_wheel_left);
        picker.setData(list);
        picker.setCurved(true);
        // With cyclic mode on, scrolling past 2021-2025 wraps back around to 2001-2005.
        picker.setCyclic(true);
        picker.setItemTextSize(65);
        // Only the selected item is drawn in R.color.mainall; the other items keep the picker's
        // default color.
        picker.setSelectedItemTextColor(getResources().getColor(R.color.mainall));

        // The selection listener does nothing, so moving the wheel has no effect until the next
        // button reads the picker.
        picker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
            }
        });
    }

    /**
     * Back simply finishes this activity.
     */
    @Override public void onBackPressed () {
        finish();
    }

}
