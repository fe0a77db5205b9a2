package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs as a horizontal list: each tab is an item of its Adapter, which follows the
 * pages of a ViewPager, so the tab of the page shown is the current one.
 */
public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** The tabs of a ViewPager's pages; the one of the page shown is the current indicator position. */
    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        private final ViewPager viewPager;
        private int currentIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
            if (viewPager != null) {
                currentIndicatorPosition = viewPager.getCurrentItem();
                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        setCurrentIndicatorPosition(position);
                    }
                });
            }
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }

        /** Makes the tab at this position the current one and redraws the tabs. */
        public void setCurrentIndicatorPosition(int position) {
            currentIndicatorPosition = position;
            notifyDataSetChanged();
        }
    }
}
