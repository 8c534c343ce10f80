/*
 * Opens RemoteControlActivity for the remote at a fixed list position, possibly after an ad chosen
 * by AppConfig.remoteAdType. The intent sets "isdirect" to true and puts the remote's name under
 * "final_remote". The name is read from the adapter's remoteRepository at the moment of
 * navigation, which on ad paths comes after the ad flow. The repository must still hold an entry
 * at this position then. Types "F" and "A" share AppConfig.adCounter and adCounterMax with the
 * folder and frame screens, so taps on any of them count toward the same ad.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.RemoteControlActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;

/**
 * Holds the adapter, for its activity and remoteRepository, and the index used to look up the
 * remote.
 */
public class RemoteClickListener implements View.OnClickListener {
    public final RemoteListAdapter adapter;
    public final int position;

    public RemoteClickListener(RemoteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The configured ad type decides whether an ad is shown before the remote opens
        switch (AppConfig.remoteAdType) {
            case "F":
                int adCounter = AppConfig.adCounter;
                int intAdCounterMax = AppConfig.adCounterMax;
                // When the shared count equals the limit, the primary ad shows and the remote
                // opens only from proceed. For example, with adCounterMax 0 every tap finds 0 and
                // shows an ad.
                if (adCounter == intAdCounterMax) {
                    InterstitialAdManager.showPrimaryAd(adapter.activity, new InterstitialAdManager.AdProceedCallback() {
                        @Override
                        public void proceed() {
                            adapter.activity.startActivity(new Intent(adapter.activity, RemoteControlActivity.class).putExtra("isdirect", true).putExtra("final_remote", adapter.remoteRepository.getRemotes().get(position).remoteName));
                        }
                    });
                    // The counter resets at once, before the ad has finished.
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter = adCounter + 1;
                    adapter.activity.startActivity(new Intent(adapter.activity, RemoteControlActivity.class).putExtra("isdirect", true).putExtra("final_remote", adapter.remoteRepository.getRemotes().get(position).remoteName));
                }
                break;
            case "Q":
                AdDialogs.showIntroThreeDialog(adapter.activity, new AdDialogs.IntroThreeDialogListener() {
                    @Override
                    public void onImageClick(Dialog dialog) {
                        // The remote opens first, then the custom tab for AppConfig.customTabUrl;
                        // this path leaves the dialog as it is.
                        adapter.activity.startActivity(new Intent(adapter.activity, RemoteControlActivity.class).putExtra("isdirect", true).putExtra("final_remote", adapter.remoteRepository.getRemotes().get(position).remoteName));
                        AdDialogs.openInCustomTab(adapter.activity, AppConfig.customTabUrl);
                    }

                    @Override
                    public void onCloseClick(Dialog dialog) {
                        adapter.activity.startActivity(new Intent(adapter.activity, RemoteControlActivity.class).putExtra("isdirect", true).putExtra("final_remote", adapter.remoteRepository.getRemotes().get(position).remoteName));
                        dialog.dismiss();
                    }
                });

                break;
            case "A":
                int adCounterA = AppConfig.adCounter;
                int intAdCounterMaxA = AppConfig.adCounterMax;
                if (adCounterA == intAdCounterMaxA) {
                    InterstitialAdManager2 interstitialAdManager2 = InterstitialAdManager2.getInstance(adapter.activity);
                    // The exit action lives in a static field, so it must be assigned before
                    // showFirstInterstitial. The next handler that sets it overwrites it, the
                    // folder click handler included.
                    InterstitialAdManager2.exitAction = new InterstitialAdManager2.ExitAction() {
                        @Override
                        public void onExit() {
                            adapter.activity.startActivity(new Intent(adapter.activity, RemoteControlActivity.class).putExtra("isdirect", true).putExtra("final_remote", adapter.remoteRepository.getRemotes().get(position).remoteName));
                        }
                    };
                    interstitialAdManager2.showFirstInterstitial(adapter.activity);
                    AppConfig.adCounter = 0;
                } else {
                    AppConfig.adCounter = adCounterA + 1;
                    adapter.activity.startActivity(new Intent(adapter.activity, RemoteControlActivity.class).putExtra("isdirect", true).putExtra("final_remote", adapter.remoteRepository.getRemotes().get(position).remoteName));
                }
                break;
            default:
                // Any other ad type opens the remote directly without changing the counter.
                adapter.activity.startActivity(new Intent(adapter.activity, RemoteControlActivity.class).putExtra("isdirect", true).putExtra("final_remote", adapter.remoteRepository.getRemotes().get(position).remoteName));
                break;
        }

    }
}
