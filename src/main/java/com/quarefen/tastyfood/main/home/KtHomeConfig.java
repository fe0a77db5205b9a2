/*
 * Home screen settings and shared state: layout sizes, drag and refresh thresholds, integer codes
 * for network states and floor kinds, a sticky-tab flag, and a registry of home views. Each class
 * has a private constructor and one INSTANCE. Its instance methods only read or write static
 * fields, so a value set through any caller is seen by every other caller. View getters return
 * null until the matching setter has run.
 */
package com.quarefen.tastyfood.main.home;

import android.widget.OverScroller;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.widget.NestedInnerRecyclerView;
import com.quarefen.tastyfood.widget.NestedOuterRecyclerView;
import com.quarefen.tastyfood.widget.RecyclerTabLayout;

public final class KtHomeConfig {
    public static final float BANNER_CIRCLE_HEIGHT = 12;
    public static final float BANNER_CIRCLE_GAP = 30;
    public static final float BANNER_HEIGHT = 750;
    // 无法移动的范围
    public static final int DRAG_NO_REACT_RANGE = 80;
    /**
     * Aliases DRAG_NO_REACT_RANGE, so both stay at 80 and change together. As compile-time
     * constants they are inlined into the classes that use them, so those classes must be
     * recompiled after an edit.
     */
    public static final int NORMAL_DRAG_NO_REACT_RANGE = DRAG_NO_REACT_RANGE;
    public static final float BOTTOM_NAVIGATION_HEIGHT = 44;
    public static final float TITLE_BAR_WITH_COMMUNITY_INFO_HEIGHT = 70;
    public static final float HEADER_HEIGHT = 44;
    public static final float TITLE_BAR_HEIGHT = 42;
    public static final float SEARCH_HEIGHT = 42;
    public static final float BANNER_SELECT_CIRCLE_HEIGHT = 50;
    // 顶部栏是否吸顶
    private static boolean tabSticky = false;
    public static final KtHomeConfig INSTANCE = new KtHomeConfig();

    private KtHomeConfig() {
    }

    public void setTabSticky(boolean tabSticky) {
        KtHomeConfig.tabSticky = tabSticky;
    }

    public boolean isTabSticky() {
        return tabSticky;
    }

    public static final float MAX_DRAG_HEIGHT = 140f;
    public static final float POOL_PRODUCT_ITEM_H_MARGIN = 10;
    public static final float POOL_PRODUCT_ITEM_V_MARGIN = 4;

    // api success
    public static final int NET_SUCCESS = 0;


    public static final float REFRESH_TRIGGER_HEIGHT = 120;
    public static final float SECOND_LEVEL_TRIGGER_HEIGHT = 300;
    /**
     * Kept as text rather than a number, so it can be shown as a label but not used in numeric
     * comparisons.
     */
    public static final String MAX_MESSAGE_CENTER_COUNT = "99+";
    /**
     * Both bounds are 0.4, so any blend between them, such as min + (max - min) * t, gives 0.4 for
     * every t.
     */
    public static final float MAX_DRAG_RESISTANT = 0.4F;
    public static final float MIN_DRAG_RESISTANT = 0.4F;
    public static final float VIEW_PAGER_TAB_HEIGHT = 12;
    public static final float VIEW_PAGER_FLOAT_TAB_HEIGHT = 4;
    /**
     * 普通楼层背景距离上一个楼层顶部高度
     */
    public static final float NORMAL_IMAGE_BG_MARGIN_BANNER_BOTTOM = 17;

    /**
     * State codes run from 1 to 8 without gaps. No state here uses 0, which is the value
     * NET_SUCCESS holds in the outer class.
     */
    public static final class Network {
        public static final int IDLE = 1;
        public static final int INITIAL_NETWORK_ERROR = 2;
        public static final int INITIAL_NO_DATA = 3;
        public static final int LOADING = 4;
        public static final int NETWORK_ERROR = 5;
        public static final int NO_DATA = 6;
        public static final int RELOADING = 7;
        public static final int SUCCESS = 8;
        public static final Network INSTANCE = new Network();

        private Network() {
        }
    }


    /**
     * Codes are not contiguous. For example, 7, 8, 10, 17 to 21 and 25 have no name here, and the
     * lowest code is 0 for ANIMATED_AD. A new floor kind needs a value that no other constant here
     * already uses.
     */
    public static final class FloorType {
        public static final int ANIMATED_AD = 0;
        public static final int BANNER_AD = 1;
        /**
         * 底部导航
         */
        public static final int BOTTOM_NAVIGATION = 2;

        public static final int CHARACTERISTIC_AREA = 3;


        public static final int FIXED_COLUMN = 4;

        public static final int FUNCTION_COLUMN = 5;

        public static final int LIMITED_TIME_SPIKE = 6;

        public static final int NEWBORN_ZONE = 9;

        public static final int NEW_FIEXED_FUNCTION = 11;

        public static final int NEW_MEMBER_ZONE = 12;

        public static final int NEW_PROMOTION_MODULE = 13;

        public static final int NEW_RELLCALL = 14;

        public static final int NOTICE_ANNOUNCEMENT = 15;

        public static final int PROMOTION_MODULE = 16;

        public static final int PANIC_BUY = 22;

        public static final int PULL_DOWN_AD = 23;

        public static final int SELL_POINT = 24;

        public static final int WATERFALL = 26;

        public static final FloorType INSTANCE = new FloorType();

        private FloorType() {
        }
    }

    /**
     * Keeps one static reference to each home view and to the scroller. Each setter overwrites the
     * earlier value for all callers, and passing null clears the slot.
     */
    public static final class ViewHolder {
        private static NestedOuterRecyclerView outerRecyclerView;
        private static NestedInnerRecyclerView innerRecyclerView;

        /**
         * The two tab layouts have the same type but separate slots, so a getter returns only what
         * was passed to its own setter.
         */
        private static RecyclerTabLayout fakeTabLayout;
        private static RecyclerTabLayout tabLayout;
        private static ViewPager viewPager;

        /**
         * Like the view slots, this holds whatever scroller was last set, or null if none has been
         * set.
         */
        private static OverScroller overScroller;

        public static final ViewHolder INSTANCE = new ViewHolder();

        private ViewHolder() {
        }

        public NestedOuterRecyclerView getOuterRecyclerView() {
            return outerRecyclerView;
        }

        public void setOuterRecyclerView(NestedOuterRecyclerView outerRecyclerView) {
            ViewHolder.outerRecyclerView = outerRecyclerView;
        }

        public void setInnerRecyclerView(NestedInnerRecyclerView innerRecyclerView) {
            ViewHolder.innerRecyclerView = innerRecyclerView;
        }

        public NestedInnerRecyclerView getInnerRecyclerView() {
            return innerRecyclerView;
        }

        public void setFakeTabLayout(RecyclerTabLayout fakeTabLayout) {
            ViewHolder.fakeTabLayout = fakeTabLayout;
        }

        public RecyclerTabLayout getFakeTabLayout() {
            return fakeTabLayout;
        }

        public void setTabLayout(RecyclerTabLayout tabLayout) {
            ViewHolder.tabLayout = tabLayout;
        }

        public RecyclerTabLayout getTabLayout() {
            return tabLayout;
        }

        public void setViewPager(ViewPager viewPager) {
            ViewHolder.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public void setOverScroller(OverScroller overScroller) {
            ViewHolder.overScroller = overScroller;
        }

        public OverScroller getOverScroller() {
            return overScroller;
        }
    }
}
