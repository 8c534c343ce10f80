/*
 * Toggles the fragment's indicator strip on each tap of an image page: a GONE strip becomes
 * VISIBLE, and any other state, including INVISIBLE, becomes GONE.
 */
package app.gallery;

import android.view.View;

public class IndicatorToggleListener implements View.OnClickListener {

    public final ImageFragment.ImagePagerAdapter adapter;

    public IndicatorToggleListener(ImageFragment.ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getFragment().indicatorRecycler.getVisibility() == View.GONE) {
            adapter.getFragment().indicatorRecycler.setVisibility(View.VISIBLE);
        } else {
            adapter.getFragment().indicatorRecycler.setVisibility(View.GONE);
        }
    }
}
