/*
 * Handles clicks for two screens, chosen by kind. Kind 0 opens RemoteOptActivity from an
 * OptionActivity, sometimes with an interstitial, and any other kind sends a back press to a
 * TestingRemoteActivity. The ad choice follows AppConfig.optionAdType and the static
 * AppConfig.adCounter that the other option handlers share. Every direct launch adds
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.RemoteOptActivity;
import com.vs.screencast.tvcasting.TestingRemoteActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import androidx.appcompat.app.AppCompatActivity;
import app.cast.AppConfig;

/**
 * Click listener shared by {@link OptionActivity} and {@link TestingRemoteActivity};
 * {@code kind} selects which behaviour runs.
 */
public final class RemoteOptClickHandler implements View.OnClickListener {

    /**
     * 0 means the target is an OptionActivity and anything else means a TestingRemoteActivity; a
     * mismatch makes the cast in onClick throw ClassCastException.
     */
    private final int kind;
    private final Object target;

    public RemoteOptClickHandler(AppCompatActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                OptionActivity ctx = (OptionActivity) target;
    
                // The ad type decides which ad is shown before the remote options open
                switch (AppConfig.optionAdType) {
                    case "F":
                        // The counter is incremented until it equals adCounterMax, and the click
                        // that finds it equal shows an ad and resets it to 0. With adCounterMax 3,
                        // ads come on clicks four, eight and so on.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                Intent intent = new Intent(ctx, RemoteOptActivity.class);
                                // FLAG_ACTIVITY_CLEAR_TOP makes Android remove the activities
                                // above an existing RemoteOptActivity in the task instead of
                                // stacking a second copy on top.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ctx.startActivity(intent);
                                InterstitialAdManager.secondaryAdxAd.show(ctx);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                Intent intent = new Intent(ctx, RemoteOptActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ctx.startActivity(intent);
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                Intent intent = new Intent(ctx, RemoteOptActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ctx.startActivity(intent);
                                InterstitialAdManager.loadSecondaryAd(ctx);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            Intent intent = new Intent(ctx, RemoteOptActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ctx.startActivity(intent);
                        }
                        break;
                    case "Q":
                        // The dialog listener decides when RemoteOptActivity opens; the counter is
                        // not touched here.
                        AdDialogs.showSecondaryIntroDialog(ctx, new RemoteOptAdCallback(ctx));
                        break;
                    case "A":
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 interstitialAdManager2new = InterstitialAdManager2.getInstance(ctx);
                            // Stored in a static field shared with other screens and assigned
                            // before showSecondInterstitial. This path does not launch
                            // RemoteOptActivity here.
                            InterstitialAdManager2.adClosedAction = new OptionInterstitialCallback(ctx);
                            interstitialAdManager2new.showSecondInterstitial(ctx);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            Intent intent = new Intent(ctx, RemoteOptActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ctx.startActivity(intent);
                        }
                        break;
                    default:
                        Intent intent = new Intent(ctx, RemoteOptActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ctx.startActivity(intent);
                        break;
                }
            }
            break;
            default: {
                TestingRemoteActivity ctx = (TestingRemoteActivity) target;
                // The other kind only forwards the click to the activity's back handling.
                ctx.onBackPressed();
            }
            break;
        }
    }

}
