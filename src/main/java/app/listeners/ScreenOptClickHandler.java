/*
 * Handles clicks for two screens, chosen by kind. Kind 0 opens ScreenOptActivity from an
 * OptionActivity, sometimes with an interstitial, and any other kind recolours the step labels of
 * a TestingRemoteActivity. Unlike the remote and video option handlers, this one uses the primary
 * ad objects, loadPrimaryAd, showFirstInterstitial and the exitAction field. The static
 * AppConfig.adCounter paces ads across all these handlers, so a click here can use up a count
 * built by clicks on other screens.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.ScreenOptActivity;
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
public final class ScreenOptClickHandler implements View.OnClickListener {

    /**
     * 0 means the target is an OptionActivity and any other value means a TestingRemoteActivity;
     * the cast in onClick throws ClassCastException on a mismatch.
     */
    private final int kind;
    private final Object target;

    public ScreenOptClickHandler(AppCompatActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                OptionActivity ctx = (OptionActivity) target;
    
                // The ad type decides which ad is shown before the screen options open
                switch (AppConfig.optionAdType) {
                    case "F":
                        // The click that finds the counter equal to adCounterMax shows an ad and
                        // resets the counter; other clicks increment it. With adCounterMax 1, the
                        // first click raises it 0→1 and opens directly, and the second shows an ad
                        // and resets it.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // primaryAdxAd is tried first, then primaryFbAd only if isAdLoaded
                            // reports true. In each case the activity is started before show is
                            // called.
                            if (InterstitialAdManager.primaryAdxAd != null) {
                                Intent intent = new Intent(ctx, ScreenOptActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ctx.startActivity(intent);
                                InterstitialAdManager.primaryAdxAd.show(ctx);
                            } else if (InterstitialAdManager.primaryFbAd != null && InterstitialAdManager.primaryFbAd.isAdLoaded()) {
                                Intent intent = new Intent(ctx, ScreenOptActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ctx.startActivity(intent);
                                InterstitialAdManager.primaryFbAd.show();
                            } else {
                                Intent intent = new Intent(ctx, ScreenOptActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ctx.startActivity(intent);
                                InterstitialAdManager.loadPrimaryAd(ctx);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            Intent intent = new Intent(ctx, ScreenOptActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ctx.startActivity(intent);
                        }
                        break;
                    case "Q":
                        // Opening ScreenOptActivity is left to OptionDialogCallback; the counter
                        // is unchanged on this path.
                        AdDialogs.showPrimaryIntroDialog(ctx, new OptionDialogCallback(ctx));
                        break;
                    case "A":
    
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 interstitialAdManager2new = InterstitialAdManager2.getInstance(ctx);
                            // Stored in the static exitAction field (not adClosedAction),
                            // replacing any action left by another screen, and assigned before
                            // showFirstInterstitial. No activity is started here on this path.
                            InterstitialAdManager2.exitAction = new OptionScreenNavigator(ctx);
                            interstitialAdManager2new.showFirstInterstitial(ctx);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            Intent intent = new Intent(ctx, ScreenOptActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ctx.startActivity(intent);
                        }
                        break;
                    // Unknown ad types open the screen with no ad and no counter change.
                    default:
                        Intent intent = new Intent(ctx, ScreenOptActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ctx.startActivity(intent);
                        break;
                }
            }
            break;
            default: {
                TestingRemoteActivity ctx = (TestingRemoteActivity) target;
                // Colours only the first of the four step labels, the same pattern
                // OptionClickHandler sets when it leaves step 0, but step itself is left
                // unchanged.
                ctx.firstStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                ctx.secondStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                ctx.thirdStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                ctx.fourthStepText.setTextColor(ctx.getResources().getColor(R.color.black));
            }
            break;
        }
    }

}
