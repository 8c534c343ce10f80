/*
 * Decides what a tap on a video row does, using the shared AppConfig.gateType. It can open the
 * player at once, count taps and show an interstitial once per cycle, or show a dialog first.
 * AppConfig.adCounter is static and shared by every row's listener, so taps on any row advance the
 * same cycle. Every branch calls VideoListAdapter.startVideoPlayer for the tapped position. In the
 * "A" branch that call is deferred until the ad is closed.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;

public class AdGateClickListener implements View.OnClickListener {


    /**
     * The adapter supplies the activity used for ads and dialogs and the video list given to the
     * player; position is the row index captured when the row was bound.
     */
    public final VideoListAdapter adapter;
    public final int position;

    public AdGateClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    // gateType picks which ad, if any, is shown before the player opens
    @Override
    public void onClick(View v) {
        switch (AppConfig.gateType) {
            case "F": {
                // The ad shows only when the counter equals the maximum exactly. With adCounterMax
                // 3, taps at counts 0, 1 and 2 just increment and open the player; the fourth tap
                // sees 3, shows an ad and resets to 0.
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    Activity activity = adapter.activity;

                    // The first usable ad wins: secondaryAdxAd if it is set, otherwise
                    // secondaryFbAd if it is loaded. If neither is usable, no ad is shown and a
                    // new secondary ad is requested for a later cycle.
                    if (InterstitialAdManager.secondaryAdxAd != null) {
                        VideoListAdapter.startVideoPlayer(adapter, position);
                        InterstitialAdManager.secondaryAdxAd.show(activity);
                    } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                        VideoListAdapter.startVideoPlayer(adapter, position);
                        InterstitialAdManager.secondaryFbAd.show();
                    } else {
                        VideoListAdapter.startVideoPlayer(adapter, position);
                        InterstitialAdManager.loadSecondaryAd(activity);
                    }
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    VideoListAdapter.startVideoPlayer(adapter, position);
                }
                break;
            }
            case "Q": {
                // Both dialog buttons start the player. Only the image button also opens
                // AppConfig.gateUrl in a custom tab.
                AdDialogs.showIntroFourDialog(adapter.activity, new AdDialogs.IntroFourDialogListener() {
                    @Override
                    public void onImageClick(Dialog dialog) {
                        VideoListAdapter.startVideoPlayer(adapter, position);
                        AdDialogs.openInCustomTab(adapter.activity, AppConfig.gateUrl);
                    }

                    @Override
                    public void onCloseClick(Dialog dialog) {
                        VideoListAdapter.startVideoPlayer(adapter, position);
                        dialog.dismiss();
                    }
                });
                break;
            }
            case "A": {
                if (AppConfig.adCounter == AppConfig.adCounterMax) {
                    InterstitialAdManager2 manager = InterstitialAdManager2.getInstance(adapter.activity);
                    // adClosedAction is a static slot, so each counted tap replaces the previous
                    // callback.
                    InterstitialAdManager2.adClosedAction = new InterstitialAdManager2.AdClosedAction() {
                        @Override
                        public void onClosed() {
                            VideoListAdapter.startVideoPlayer(adapter, position);
                        }
                    };
                    manager.showSecondInterstitial(adapter.activity);
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter++;
                    VideoListAdapter.startVideoPlayer(adapter, position);
                }
                break;
            }

            // Any other gateType opens the player without an ad and leaves the counter unchanged.
            default: {
                VideoListAdapter.startVideoPlayer(adapter, position);
                break;
            }
        }


    }
}
