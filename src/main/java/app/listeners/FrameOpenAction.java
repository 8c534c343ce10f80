/*
 * Runs after an interstitial ad closes and opens FrameDisplayActivity for one item of a
 * FrameListActivity, passing that item's background as the "background" extra.
 */
package app.listeners;

import android.content.Intent;

import com.vs.screencast.tvcasting.FrameDisplayActivity;
import com.vs.screencast.tvcasting.FrameListActivity;
import com.vs.screencast.tvcasting.adplace.InterstitialAdManager2;

public class FrameOpenAction implements InterstitialAdManager2.AdClosedAction {
        public final FrameListActivity activity;
        public final int position;

        public FrameOpenAction(FrameListActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void onClosed() {
            Intent intent = new Intent(activity, FrameDisplayActivity.class);
            // The item is looked up only now, when the ad closes, so position must still index an
            // item of activity.frameItems at that moment.
            intent.putExtra("background", activity.frameItems.get(position).background);
            activity.startActivity(intent);
        }
    }
