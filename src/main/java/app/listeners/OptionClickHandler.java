/*
 * Handles clicks for two screens, chosen by the kind passed to the constructor. Kind 0 treats the
 * stored activity as an OptionActivity and opens VideoScreenOptActivity, sometimes with an
 * interstitial. Any other kind treats it as a TestingRemoteActivity and advances its test prompt.
 * The ad path follows the static AppConfig.optionAdType and the static AppConfig.adCounter, which
 * the other click handlers in this package also read and reset, so ad pacing is shared across
 * screens. On the "A" path, navigation is handed to an action stored in a static field of
 * InterstitialAdManager2 instead of being done here.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vs.screencast.tvcasting.OptionActivity;
import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.SaveRemoteActivity;
import com.vs.screencast.tvcasting.TestingRemoteActivity;
import com.vs.screencast.tvcasting.VideoScreenOptActivity;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;
import androidx.appcompat.app.AppCompatActivity;
import app.cast.AppConfig;

/**
 * Click listener shared by {@link OptionActivity} and {@link TestingRemoteActivity};
 * {@code kind} selects which behaviour runs.
 */
public final class OptionClickHandler implements View.OnClickListener {

    /**
     * 0 selects the OptionActivity behaviour and every other value selects the
     * TestingRemoteActivity behaviour, so it must match the activity passed in or the cast in
     * onClick throws ClassCastException.
     */
    private final int kind;
    /**
     * Kept as Object and cast to the concrete activity on each click, because the two behaviours
     * reach fields and types that AppCompatActivity does not have.
     */
    private final Object target;

    public OptionClickHandler(AppCompatActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // AppConfig.optionAdType must also be non-null, since a switch on a null String
                // throws NullPointerException.
                OptionActivity ctx = (OptionActivity) target;
                // The ad type decides which ad is shown before the video screen opens
                switch (AppConfig.optionAdType) {
                    case "F":
                        // An ad is shown only when the counter equals adCounterMax; otherwise the
                        // counter is incremented. With adCounterMax 2, clicks one and two raise it
                        // 0→1→2 and navigate directly, and click three shows an ad and resets it
                        // to 0, so an ad comes on every third click.
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            // Every branch opens VideoScreenOptActivity first, and the ad source
                            // only changes what is shown with it: secondaryAdxAd is tried first,
                            // then secondaryFbAd, but only if isAdLoaded reports true.
                            if (InterstitialAdManager.secondaryAdxAd != null) {
                                ctx.startActivity(new Intent(ctx, VideoScreenOptActivity.class));
                                InterstitialAdManager.secondaryAdxAd.show(ctx);
                            } else if (InterstitialAdManager.secondaryFbAd != null && InterstitialAdManager.secondaryFbAd.isAdLoaded()) {
                                ctx.startActivity(new Intent(ctx, VideoScreenOptActivity.class));
                                InterstitialAdManager.secondaryFbAd.show();
                            } else {
                                ctx.startActivity(new Intent(ctx, VideoScreenOptActivity.class));
                                InterstitialAdManager.loadSecondaryAd(ctx);
                            }
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            ctx.startActivity(new Intent(ctx, VideoScreenOptActivity.class));
                        }
                        break;
                    // Navigation is left to the dialog's listener; the counter is neither checked
                    // nor changed on this path.
                    case "Q":
                        AdDialogs.showSecondaryPromoDialog(ctx, new OptionVideoScreenDialogListener(ctx));
                        break;
                    case "A":
    
                        if (AppConfig.adCounter == AppConfig.adCounterMax) {
                            InterstitialAdManager2 interstitialAdManager2new = InterstitialAdManager2.getInstance(ctx);
                            // The action goes into a static field, replacing any action another
                            // screen left there, and is assigned before showSecondInterstitial.
                            // This handler does not start VideoScreenOptActivity itself on this
                            // path.
                            InterstitialAdManager2.adClosedAction = new OptionVideoScreenOpener(ctx);
                            interstitialAdManager2new.showSecondInterstitial(ctx);
                            AppConfig.adCounter = 0;
                        } else {
                            AppConfig.adCounter++;
                            ctx.startActivity(new Intent(ctx, VideoScreenOptActivity.class));
                        }
                        break;
                    // Any other ad type string skips both ads and the counter.
                    default:
                        ctx.startActivity(new Intent(ctx, VideoScreenOptActivity.class));
                        break;
                }
            }
            break;
            default: {
                TestingRemoteActivity ctx = (TestingRemoteActivity) target;
                // Walks through the test prompts; after the last one the remote is saved
                if (ctx.step == 0) {
                    ctx.promptText.setText("CH+ ?");
                    ctx.step++;
                    ctx.firstStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.secondStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                    ctx.thirdStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                    ctx.fourthStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                } else if (ctx.step == 1) {
                    ctx.promptText.setText("Vol+ ?");
                    ctx.step++;
                    ctx.firstStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.secondStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.thirdStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                    ctx.fourthStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                } else if (ctx.step == 2) {
                    ctx.promptText.setText("PLAY ?");
                    ctx.step++;
                    ctx.firstStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.secondStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.thirdStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.fourthStepText.setTextColor(ctx.getResources().getColor(R.color.black));
                } else if (ctx.step == 3) {
                    ctx.promptText.setText("TV VIDEO ?");
                    ctx.step++;
                    ctx.firstStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.secondStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.thirdStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.fourthStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                } else if (ctx.step == 4) {
                    ctx.promptText.setText("GO?");
                    ctx.step++;
                    ctx.firstStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.secondStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.thirdStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.fourthStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                } else if (ctx.step == 5) {
                    ctx.promptText.setText("GO?");
                    ctx.step = 0;
                    ctx.firstStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.secondStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.thirdStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.fourthStepText.setTextColor(ctx.getResources().getColor(R.color.text_color));
                    ctx.startActivity(new Intent(ctx, SaveRemoteActivity.class).putExtra("Tv_Name", ctx.tvName));
                    ctx.finish();
                }
            }
            break;
        }
    }

}
