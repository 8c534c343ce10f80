/*
 * Shows a list of images as swipeable pages, with a horizontal strip of indicators that follows
 * the current page. Each item's selected flag and selectedIndex are kept in step: onViewCreated
 * marks the start item, and the page-change listener moves the mark on each swipe, then refreshes
 * and scrolls the strip. Pages are ImageViews filled by Glide, and a tap on one shows or hides the
 * strip through IndicatorToggleListener. The list, start position and context are set only by the
 * three-argument constructor.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import adapters.IndicatorAdapter;
import adapters.IndicatorListener;

import com.bumptech.glide.Glide;
import com.vs.screencast.tvcasting.R;

import model.ImageItem;

import java.util.ArrayList;
import java.util.Objects;

public class ImageFragment extends Fragment implements IndicatorListener {
    public ArrayList<ImageItem> items = new ArrayList<>();
    public int startPosition;
    public Context context;
    /**
     * Points only at the page built most recently, since each instantiateItem call overwrites it.
     */
    public ImageView imageView;
    /**
     * Stays -1 until an item is marked; after that it is the index whose selected flag is true.
     */
    public int selectedIndex = -1;
    public ViewPager viewPager;
    public RecyclerView indicatorRecycler;

    public ImageFragment() {
    }

    public ImageFragment(ArrayList<ImageItem> imagePathList, int position, Context context) {
        this.items = imagePathList;
        this.startPosition = position;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A fragment the system recreates has lost its list; it leaves, and the host screen shows
        // its own start.
        if (items.isEmpty()) {
            getFragmentManager().beginTransaction().remove(this).commit();
            return;
        }
        viewPager = view.findViewById(R.id.imagePager);
        PagerAdapter imageAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(imageAdapter);
        // Keeps up to three pages on each side of the current one alive, so instantiateItem runs
        // for them ahead of a swipe.
        viewPager.setOffscreenPageLimit(3);
        // The page listener is attached only later, so this jump never reaches onPageSelected; the
        // start item is marked by hand below, and startPosition must be a valid index into items.
        viewPager.setCurrentItem(startPosition);

        indicatorRecycler = view.findViewById(R.id.indicatorRecycler);
        Objects.requireNonNull(indicatorRecycler);
        // A span count of 1 with horizontal orientation lays the indicators out in a single row.
        indicatorRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        RecyclerView.Adapter adapter = new IndicatorAdapter(items, getContext(), this);
        indicatorRecycler.setAdapter(adapter);

        items.get(startPosition).selected = true;
        selectedIndex = startPosition;
        adapter.notifyDataSetChanged();
        indicatorRecycler.scrollToPosition(startPosition);

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageSelected(int position) {
                // The old mark is cleared before the new one is set: a swipe from page 2 to page 3
                // unmarks item 2, marks item 3 and scrolls the strip to position 3.
                if (selectedIndex != -1) {
                    items.get(selectedIndex).selected = false;
                    selectedIndex = position;
                    items.get(selectedIndex).selected = true;
                    indicatorRecycler.getAdapter().notifyDataSetChanged();
                    indicatorRecycler.scrollToPosition(selectedIndex);
                } else {
                    selectedIndex = position;
                    items.get(selectedIndex).selected = true;
                    indicatorRecycler.getAdapter().notifyDataSetChanged();
                    indicatorRecycler.scrollToPosition(selectedIndex);
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {}
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Returning false leaves every touch unconsumed, so the strip's own scrolling still runs.
        indicatorRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    public class ImagePagerAdapter extends PagerAdapter {

        ImagePagerAdapter() {

        }

        /**
         * Lets IndicatorToggleListener reach the fragment's indicator strip.
         */
        ImageFragment getFragment() {
            return ImageFragment.this;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is one image; a tap on it shows or hides the indicator strip.
            imageView = new ImageView(container.getContext());
            Glide.with(container.getContext()).load(items.get(position).path).into(imageView);
            imageView.setOnClickListener(new IndicatorToggleListener(this));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a reference
            // comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Runs when the pager drops a page beyond the offscreen limit, detaching that page's
            // view.
            container.removeView((View) object);
        }
    }
}
