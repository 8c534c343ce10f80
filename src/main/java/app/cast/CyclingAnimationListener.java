/*
 * Steps an ImageView through frameIds by calling UIActivity.animateIcon for the next frame each
 * time an animation ends, wrapping to the first frame only when repeat is set.
 */
package app.cast;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.vs.screencast.tvcasting.adplace.UIActivity;

public class CyclingAnimationListener implements Animation.AnimationListener {
    public final UIActivity uiActivity;
    public final int[] frameIds;
    public final int index;
    public final ImageView imageView;
    public final boolean repeat;

    public CyclingAnimationListener(UIActivity uiActivity, int[] frameIds, int index, ImageView imageView, boolean repeat) {
        this.uiActivity = uiActivity;
        this.frameIds = frameIds;
        this.index = index;
        this.imageView = imageView;
        this.repeat = repeat;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // With three frames, the ends at index 0 and 1 move on to 1 and 2; the end at 2 goes back
        // to 0 if repeat is true and otherwise stops.
        if (frameIds.length - 1 > index) {
            UIActivity.animateIcon(uiActivity, imageView, frameIds, index + 1, repeat);
        } else if (repeat) {
            UIActivity.animateIcon(uiActivity, imageView, frameIds, 0, repeat);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
