/*
 * Shows a grid of frame images and, on a tap, opens FrameDisplayActivity with the chosen frame's
 * background, possibly after an ad chosen by AppConfig.frameAdType. The click handler is installed
 * once per view holder and reads the holder's adapter position at tap time. It casts the
 * FrameListener from the constructor to FrameListActivity and reads the background from that
 * activity's frameItems, not from this adapter's frames. The listener must therefore be that
 * activity, and both lists must keep the same order. Types "A" and "F" share the global
 * AppConfig.adCounter with other screens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vs.screencast.tvcasting.FrameDisplayActivity;
import com.vs.screencast.tvcasting.FrameListActivity;
import com.vs.screencast.tvcasting.R;
import com.vs.screencast.tvcasting.adplace.AdDialogs;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

import app.cast.AppConfig;
import app.listeners.FrameDialogCallback;
import app.listeners.FrameListAdCallback;
import app.listeners.FrameOpenAction;

import java.util.ArrayList;

import model.FrameItem;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

    public ArrayList<FrameItem> frames;
    public FrameListener frameListener;
    public LayoutInflater inflater;
    /**
     * Holds the most recently inflated row; each onCreateViewHolder call overwrites it.
     */
    public View itemLayout;

    public FrameAdapter(Context context, FrameListener frameListener, ArrayList<FrameItem> frames) {
        this.inflater = LayoutInflater.from(context);
        this.frameListener = frameListener;
        this.frames = frames;
    }

    @Override
    public int getItemCount() {
        return this.frames.size();
    }

    @Override
    public void onBindViewHolder(FrameViewHolder frameViewHolder, int position) {
        // Binding only sets the image; click handling lives in the holder and does not depend on
        // bind.
        frameViewHolder.imageView.setImageResource(this.frames.get(position).imageRes);
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.itemLayout = this.inflater.inflate(R.layout.farme_list_item, viewGroup, false);
        return new FrameViewHolder(this.itemLayout);
    }

    public class FrameViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public FrameViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.ivScreen);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FrameViewHolder frameViewHolder = FrameViewHolder.this;
                    FrameListener listener = frameViewHolder.getOuter().frameListener;
                    // The position is read when tapped, not captured at bind time, so the index
                    // matches the item the holder shows now.
                    int position = frameViewHolder.getAdapterPosition();
                    FrameListActivity activity = (FrameListActivity) listener;
                    // The configured ad type decides whether an ad is shown before the frame opens
                    switch (AppConfig.frameAdType) {
                        case "A": {
                            int adCounter = AppConfig.adCounter;
                            // When the counter has reached adCounterMax, the open action is placed
                            // in InterstitialAdManager2's static adClosedAction before
                            // showSecondInterstitial. Otherwise the counter rises by one and the
                            // frame opens at once.
                            if (adCounter == AppConfig.adCounterMax) {
                                InterstitialAdManager2 interstitialAdManager2 = InterstitialAdManager2.getInstance(activity);
                                FrameOpenAction openAction = new FrameOpenAction(activity, position);
                                InterstitialAdManager2.adClosedAction = openAction;
                                interstitialAdManager2.showSecondInterstitial(activity);
                                // The reset happens as soon as the ad is requested. With
                                // adCounterMax 2 the taps run 0→1, 1→2, then an ad with 2→0.
                                AppConfig.adCounter = 0;
                            } else {
                                AppConfig.adCounter = adCounter + 1;
                                Intent intent = new Intent(activity, FrameDisplayActivity.class);
                                intent.putExtra("background", activity.frameItems.get(position).background);
                                activity.startActivity(intent);
                            }
                            break;
                        }
                        case "F": {
                            int adCounter = AppConfig.adCounter;
                            if (adCounter == AppConfig.adCounterMax) {
                                // This path uses InterstitialAdManager's secondary ad, with a
                                // FrameListAdCallback that is given the activity and the tapped
                                // position.
                                InterstitialAdManager.showSecondaryAd(activity, new FrameListAdCallback(activity, position));
                                AppConfig.adCounter = 0;
                            } else {
                                AppConfig.adCounter = adCounter + 1;
                                Intent intent = new Intent(activity, FrameDisplayActivity.class);
                                intent.putExtra("background", activity.frameItems.get(position).background);
                                activity.startActivity(intent);
                            }
                            break;
                        }
                        case "Q":
                            // Type "Q" shows the dialog on every tap and does not touch the
                            // counter.
                            AdDialogs.showAdDialog(activity, new FrameDialogCallback(activity, position));
                            break;
                        default: {
                            Intent intent = new Intent(activity, FrameDisplayActivity.class);
                            intent.putExtra("background", activity.frameItems.get(position).background);
                            activity.startActivity(intent);
                            break;
                        }
                    }

                }
            });


        }

        /**
         * Lets the anonymous click handler reach the enclosing adapter's frameListener.
         */
        final FrameAdapter getOuter() {
            return FrameAdapter.this;
        }

    }

    /**
     * Declares no methods; it only lets the adapter hold the activity, which the click handler
     * casts to FrameListActivity.
     */
    public interface FrameListener {

    }
}
