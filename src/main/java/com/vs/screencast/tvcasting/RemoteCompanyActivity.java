/*
 * Shows the remote models for one category, chosen by the "cate" intent extra: it lists the asset
 * folder remotes/<category>, shows the names in two lists, and opens TestingRemoteActivity with
 * the chosen asset path. onCreate first fills or hides the ad slot according to
 * AppConfig.screenAdType, then loads the category image and names, wires both lists and the search
 * box. Clicks on the fast-scroll list pass through AppConfig.itemAdType and the shared static
 * AppConfig.adCounter before openRemote runs, while the plain list opens the remote at once. The
 * search box filters the fast-scroll list's adapter and toggles the empty-result text.
 */
package com.vs.screencast.tvcasting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import app.cast.NativeAdManager;
import app.ui.SearchableListAdapter;

import fastscroll.app.fastscrollalphabetindex.AlphabetIndexFastScrollRecyclerView;

import app.base.BaseActivity;

import common.SectionListener;
import data.RemoteData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class RemoteCompanyActivity extends BaseActivity {
    /**
     * Adapter of the fast-scroll list; the search watcher filters it and reads its item count.
     */
    public SearchableListAdapter adapter;
    public AlphabetIndexFastScrollRecyclerView alphabetIndexList;
    public RecyclerView companyList;
    public EditText edatSearch;
    public ImageView imagecatlist;
    /**
     * Lower-cased category from the "cate" extra; used for the image asset name, the asset folder
     * and every remote path built in openRemote.
     */
    public String message;
    public TextView tvNo;

    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView((int) R.layout.activity_remote_company);

        // requireNonNull throws a NullPointerException if the screen ad type was never set, so the
        // screen fails before any view lookup; any value other than "Q", "F" or "A" hides the
        // whole ads_layout.
        switch (Objects.requireNonNull(AppConfig.screenAdType)) {
            case "Q":
                CardView cvAd = findViewById(R.id.cv_ad);
                cvAd.setVisibility(View.VISIBLE);

                ImageView qurekaImageView = findViewById(R.id.qurekaimage);
                // The banner image loads from a configured URL; tapping the card opens the
                // configured click URL in a custom tab.
                Glide.with(this).load(AppConfig.qurekaImageUrl).into(qurekaImageView);
                cvAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdDialogs.openInCustomTab(RemoteCompanyActivity.this, AppConfig.qurekaClickUrl);
                    }
                });



                break;

            case "F":

                // AppConfig.cardAdCounter is a static counter shared with other screens: while it
                // is below the maximum, each visit only increments it, and when it equals the
                // maximum the native ad card is shown and the counter reset to 0. With
                // cardAdCounterMax 2, visits at counts 0 and 1 show nothing and the third visit
                // shows the ad.
                if (AppConfig.cardAdCounter == AppConfig.cardAdCounterMax) {
                    CardView fbNativeAdCard = findViewById(R.id.card);
                    fbNativeAdCard.setVisibility(View.VISIBLE);

                    NativeAdManager.showNativeAdSlot5(this, findViewById(R.id.my_template),
                            findViewById(R.id.ad_rl), findViewById(R.id.fb_container), findViewById(R.id.trending_recyclerrr));
                    AppConfig.cardAdCounter = 0;
                } else {
                    AppConfig.cardAdCounter++;
                }

                break;

            case "A":

             // Same counting rule as the "F" branch, but the native ad is loaded into
             // native_container through the InterstitialAdManager2 singleton's fifth slot.
             if (AppConfig.cardAdCounter == AppConfig.cardAdCounterMax) {

                     CardView fbNativeAdCard = findViewById(R.id.cv_native_ad);
                     fbNativeAdCard.setVisibility(View.VISIBLE);

                     InterstitialAdManager2.getInstance(this).loadNativeAdFifth(findViewById(R.id.native_container));

                     AppConfig.cardAdCounter = 0;
                 } else {
                     AppConfig.cardAdCounter++;
                 }


             break;
            default:
                RelativeLayout mRLAdsLayout = RemoteCompanyActivity.this.findViewById(R.id.ads_layout);
                mRLAdsLayout.setVisibility(View.GONE);
                break;
        }
        this.imagecatlist = (ImageView) findViewById(R.id.setimage);
        this.tvNo = (TextView) findViewById(R.id.No_txt);
        this.alphabetIndexList = (AlphabetIndexFastScrollRecyclerView) findViewById(R.id.contacts_list);
        // getStringExtra returns null if the caller left out "cate", and toLowerCase would then
        // throw, so callers must supply it. Example: "Samsung" becomes "samsung", giving
        // images/samsung.png and the folder remotes/samsung.
        this.message = getIntent().getStringExtra("cate").toLowerCase();
        Glide.with(this).load("file:///android_asset/images/" + this.message.toLowerCase() + ".png").into(this.imagecatlist);
        try {
            // Replaces the shared static name list with the file names in the asset folder; if
            // listing throws, the exception is only printed and the earlier contents of
            // RemoteData.remoteNames are what both adapters receive.
            RemoteData.remoteNames = new ArrayList<>(Arrays.asList(getAssets().list("remotes/" + this.message)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.edatSearch = (EditText) findViewById(R.id.searchname);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclercompanylist);
        this.companyList = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // This list's adapter opens the remote straight away, with no ad gate, building the same
        // path as openRemote.
        this.companyList.setAdapter(new SearchableListAdapter(this, this, RemoteData.remoteNames, new SectionListener() {
            @Override
            public void onItemClick(int position, Object itemDataId) {
                String name = "remotes/" + RemoteCompanyActivity.this.message + "/" + ((String) itemDataId);
                RemoteCompanyActivity.this.startActivity(new Intent(RemoteCompanyActivity.this, TestingRemoteActivity.class).putExtra("path", name));
                Log.e("AAA", name + "");
            }
        }));
        this.alphabetIndexList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The fast-scroll list gets its own adapter over the same name list; its clicks go through
        // the item ad rules, and it is the adapter the search box filters.
        SearchableListAdapter searchableListAdapter = new SearchableListAdapter(this, this, RemoteData.remoteNames, new SectionListener() {
            @Override
            public void onItemClick(int position, final Object itemDataId) {

                switch (AppConfig.itemAdType) {
                    case "Q":

                        // Both dialog buttons open the remote; the image button also opens the
                        // click URL, and only the close button dismisses the dialog.
                        AdDialogs.showIntroTwoDialog(RemoteCompanyActivity.this, new AdDialogs.IntroTwoDialogListener() {
                            @Override
                            public void onImageClick(Dialog dialog) {
                                RemoteCompanyActivity.openRemote(RemoteCompanyActivity.this, itemDataId);
                                AdDialogs.openInCustomTab(RemoteCompanyActivity.this, AppConfig.qurekaClickUrl);
                            }

                            @Override
                            public void onCloseClick(Dialog dialog) {
                                RemoteCompanyActivity.openRemote(RemoteCompanyActivity.this, itemDataId);
                                dialog.dismiss();
                            }
                        });

                        break;

                    case "A":
                        // Same count-then-reset rule as the card ads, but on AppConfig.adCounter:
                        // below the maximum the click increments it and opens the remote directly;
                        // at the maximum the interstitial is shown and the counter reset to 0.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {

                                // On this path opening the remote is left to the static
                                // adClosedAction; being static, each assignment replaces the
                                // action an earlier click stored.
                                InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(RemoteCompanyActivity.this);
                                // Open the remote once the interstitial has been closed
                                InterstitialAdManager2.adClosedAction = new InterstitialAdManager2.AdClosedAction() {
                                    @Override
                                    public void onClosed() {
                                        openRemote(RemoteCompanyActivity.this, itemDataId);
                                    }
                                };
                                manager.showSecondInterstitial(RemoteCompanyActivity.this);

                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            openRemote(RemoteCompanyActivity.this, itemDataId);
                        }

                        break;

                    case "F":
                        // At the threshold the remote opens first in every branch and a ready
                        // interstitial then shows over it: the secondary Adx ad is preferred, then
                        // the other secondary ad if loaded; if neither is ready a new secondary ad
                        // is requested and the counter still resets.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {

                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                openRemote(RemoteCompanyActivity.this, itemDataId);
                                InterstitialAdManager.secondaryAdxAd.show(RemoteCompanyActivity.this);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                openRemote(RemoteCompanyActivity.this, itemDataId);
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                openRemote(RemoteCompanyActivity.this, itemDataId);
                                InterstitialAdManager.loadSecondaryAd(RemoteCompanyActivity.this);
                            }

                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            openRemote(RemoteCompanyActivity.this, itemDataId);
                        }

                        break;

                    default:
                        // Unknown item ad types open the remote with no ad.
                        openRemote(RemoteCompanyActivity.this, itemDataId);
                        break;
                }


            }
        });
        this.adapter = searchableListAdapter;
        this.alphabetIndexList.setAdapter(searchableListAdapter);
        this.alphabetIndexList.setIndexTextSize(14);
        this.alphabetIndexList.setTypeface(Typeface.createFromAsset(getAssets(), "montserrat_medium.ttf"));
        this.alphabetIndexList.setIndexbarHighLateTextColor("#F14762");
        this.alphabetIndexList.setIndexBarHighLateTextVisibility(true);
        this.alphabetIndexList.setIndexBarTransparentValue(1.0f);
        this.edatSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters the fast-scroll adapter by the whole box text, then shows the no-result
                // text when the adapter reports zero items.
                RemoteCompanyActivity.this.adapter.getFilter().filter(RemoteCompanyActivity.this.edatSearch.getText().toString());
                if (RemoteCompanyActivity.this.adapter.getItemCount() > 0) {
                    RemoteCompanyActivity.this.tvNo.setVisibility(View.GONE);
                    RemoteCompanyActivity.this.companyList.setVisibility(View.VISIBLE);
                    return;
                }
                RemoteCompanyActivity.this.tvNo.setVisibility(View.VISIBLE);
                RemoteCompanyActivity.this.companyList.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged for the same edit, so the plain company list ends
                // hidden after every change, whatever the count check set.
                RemoteCompanyActivity.this.companyList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the asset path remotes/<category>/<item> and opens TestingRemoteActivity with it as
     * the "path" extra; for example category "samsung" and item "tv1" give "remotes/samsung/tv1".
     * The item id is cast to String, so adapters must pass the name itself.
     */
    public static void openRemote(RemoteCompanyActivity activity, Object itemDataId) {
        String name = "remotes/" + activity.message + "/" + ((String) itemDataId);
        activity.startActivity(new Intent(activity, TestingRemoteActivity.class).putExtra("path", name));
        Log.e("AAA", name + "");
    }
}
