/*
 * Wraps a ViewPager whose PagerAdapter forwards count, page creation, destruction and position
 * lookups to the BannerAdapter given to setAdapter; that adapter in turn tells the pager of data
 * changes through the DataSetObserver registered on it. Each page created gets a click listener
 * that reports its position to whichever item-click listener is set at tap time. The ViewPager's
 * page events are relayed to every registered listener, with the idle scroll state renumbered.
 * Pages are destroyed through the adapter with this view as the container, so removeView routes
 * them on to the inner pager.
 */
package com.quarefen.tastyfood.widget.banner;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages made by a BannerAdapter, swiped by hand or moved on with nextPage (which wraps
 * round to the first page). Page changes go to the BannerPageChangeListeners, where a scroll
 * state of -1 means the banner is at rest; a tap on a page goes to the BannerItemClickListener.
 */
public class BannerView extends FrameLayout {

    /** Scroll state reported when the banner is at rest. */
    public static final int SCROLL_STATE_IDLE = -1;

    private final ViewPager pager;
    private final List<BannerPageChangeListener> listeners = new ArrayList<>();
    private BannerAdapter adapter;
    private BannerItemClickListener itemClickListener;

    private final PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Reached only with an adapter set, since getCount gives 0 without one and the pager
            // then asks for no pages.
            final View view = adapter.createItemView(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBannerItemClick(position, v);
                    }
                }
            });
            pager.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The BannerView, not the pager, is passed as the container; the removeView override
            // below forwards the page to the pager that holds it.
            adapter.destroyItem(BannerView.this, position, (View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return adapter.getItemPosition(object);
        }
    };

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            pagerAdapter.notifyDataSetChanged();
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Each dispatch loops over a copy of the list, so a listener that registers
                // another one during the callback does not disturb the loop.
                for (BannerPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (BannerPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // ViewPager's idle state 0 is reported as -1; dragging and settling pass through
                // unchanged.
                int reported = state == ViewPager.SCROLL_STATE_IDLE ? SCROLL_STATE_IDLE : state;
                for (BannerPageChangeListener l : new ArrayList<>(listeners)) {
                    l.onPageScrollStateChanged(reported);
                }
            }
        });
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BannerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setDataSetObserver(null);
        }
        // Clearing the pager first makes it destroy its current pages while this.adapter is still
        // the old adapter, so each page goes back to the adapter that made it. Setting the same
        // pagerAdapter again then rebuilds the pages from the new one.
        pager.setAdapter(null);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setDataSetObserver(observer);
        }
        pager.setAdapter(pagerAdapter);
    }

    public void addOnBannerChangeListener(BannerPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setBannerOnItemClickListener(BannerItemClickListener listener) {
        itemClickListener = listener;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    /** Moves to the next page, or back to the first after the last. */
    public void nextPage() {
        int count = pagerAdapter.getCount();
        if (count > 1) {
            int next = pager.getCurrentItem() + 1;
            // Wrapping jumps without animation. With 3 pages, from page 2 next is 3, so it goes to
            // 0 at once, while from page 0 it scrolls smoothly to 1. With one page or none it
            // stays put.
            pager.setCurrentItem(next >= count ? 0 : next, next < count);
        }
    }

    /** Pages are held by the inner pager; removing one goes there. */
    @Override
    public void removeView(View view) {
        if (view != null && view.getParent() == pager) {
            pager.removeView(view);
        } else {
            super.removeView(view);
        }
    }

    public interface BannerPageChangeListener {
        void onPageScrolled(int position, float positionOffset);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /** A tap on a banner page. Implement either method; the banner calls onBannerItemClick. */
    public interface BannerItemClickListener {
        default void onBannerClick(int position, View view) {
        }

        default void onBannerItemClick(int position, View view) {
            onBannerClick(position, view);
        }
    }
}
