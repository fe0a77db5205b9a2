/*
 * Draws a horizontally scrolling row of tabs, one per ViewPager page, with a coloured indicator
 * bar under the selected tab, optional dividers between tabs and an optional underline.
 * setViewPager puts an internal page listener on the pager and builds the tabs from its adapter.
 * After the next layout pass the strip takes the pager's current item, enlarges that tab and
 * scrolls it to the middle. During a swipe the listener stores the page and fraction, scrolls the
 * strip again and blends scale and alpha between the two neighbouring tabs, while onDraw reads the
 * same page and fraction to slide the indicator. Tab clicks call setCurrentItem on the pager, and
 * pager events are passed on to any listener set with setOnPageChangeListener.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Its only child is tabsContainer, added in the constructor. Each tab is a TabView inside that
 * container, so a child's index equals its page index.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * These defaults are in dp and become pixels in initDisplayMetrics. DEFAULT_TAB_HEIGHT is also
     * the default for tabMinWidth.
     */
    private static final int DEFAULT_TAB_PADDING = 12;
    private static final int DEFAULT_TAB_SIDE_PADDING = 12;
    private static final int DEFAULT_UNDERLINE_HEIGHT = 0;
    private static final int DEFAULT_INDICATOR_HEIGHT = 7;
    private static final int DEFAULT_TAB_HEIGHT = 52;

    private static final int DEFAULT_UNDERLINE_COLOR = 0x1A000000;
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF666666;

    /**
     * loadAttributes reads index 0 as textSize and index 1 as textColor, so the order of this
     * array must match those indexes.
     */
    private static final int[] TEXT_ATTRS = {
            android.R.attr.textSize,
            android.R.attr.textColor
    };

    /**
     * When the adapter implements this, each tab shows the returned view instead of a generated
     * title TextView.
     */
    public interface CustomTabProvider {
        View getCustomView(int position);
    }

    /**
     * Called from a tab click when the clicked tab's page is already the pager's current item. In
     * that case the pager is not told to change page.
     */
    public interface TabReselectedListener {
        void onTabReselected(View v, int position);
    }

    private TabReselectedListener tabReselectedListener;

    /** Told the selected page and the tab views after each page change. */
    public interface OnPagerChangeLis {
        void onChanged(int page, List<View> tabViews);
    }

    /** Told the clicked tab's index and the tab views on each tab click. */
    public interface OnPagerTabViewClickLis {
        void OnPagerTabViewClick(int selectIndex, List<View> tabViews);
    }

    private OnPagerChangeLis onPagerChange;
    private OnPagerTabViewClickLis onPagerTabViewClickLis;

    public void setOnPagerChange(OnPagerChangeLis onPagerChange) {
        this.onPagerChange = onPagerChange;
    }

    public void setOnPagerTabViewClickLis(OnPagerTabViewClickLis onPagerTabViewClickLis) {
        this.onPagerTabViewClickLis = onPagerTabViewClickLis;
    }

    /**
     * Builds a new list from the container's children on each call. The result is a snapshot, so
     * tabs rebuilt later are not in it.
     */
    public List<View> getTabViews() {
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            views.add(tabsContainer.getChildAt(i));
        }
        return views;
    }
    public static final String IMAGE_BACKGROUND_TAG = "IMAGE_BACKGROUND";
    /**
     * Tag set on generated title views. updateLayoutParams checks for it so that it only changes
     * title views, not custom views.
     */
    public static final String TEXT_TAG = "TEXT";

    /**
     * Direction of the swipe in progress. GOING_RIGHT means the pager is moving toward the next,
     * higher-index page. IDLE means no transform is applied.
     */
    private enum State {
        IDLE,
        GOING_LEFT,
        GOING_RIGHT
    }

    private State scrollState;
    private boolean animateTabs, shouldExpand, indicatorRounded;
    /**
     * Divided by the text size in pixels to give zoomRatio. The selected tab is drawn at scale 1 +
     * zoomRatio.
     */
    private int zoomBase = 6;
    /**
     * Alpha given to tabs that are not selected. The selected tab uses 1.
     */
    private float zoomRatio, unselectedAlpha = 0.6f;
    private boolean autoScrollEnabled = true;
    /**
     * The last x passed to scrollTo, so a repeated offset causes no new scroll.
     */
    private int lastScrollOffset;

    /**
     * Fraction from 0 to 1 of the way from page currentPosition to the next page. onPageScrolled
     * writes it and onDraw uses it to place the indicator.
     */
    private float positionOffset;

    // ViewPager scroll state, as reported to onPageScrollStateChanged
    private int pageScrollState = ViewPager.SCROLL_STATE_IDLE;

    private ViewPager viewPager;
    private Context context;
    /**
     * Installed on the pager by setViewPager. It keeps this strip's position state and forwards
     * each event to pageChangeListener.
     */
    private final PageChangeListener pageListener = new PageChangeListener();
    private ViewPager.OnPageChangeListener pageChangeListener;
    private LinearLayout tabsContainer;
    private Paint indicatorPaint;
    private Paint dividerPaint;

    /**
     * Leftmost visible page as last reported by the pager. It indexes the tab the indicator starts
     * from and is the only value saved across instance state.
     */
    private int currentPosition = 0;

    /**
     * Two shared params: wrap-content tabs, or equal-weight tabs with zero width that together
     * fill the container when shouldExpand is on.
     */
    private LinearLayout.LayoutParams tabLayoutParams;
    private LinearLayout.LayoutParams expandedTabLayoutParams;

    private Typeface tabTypeface;

    private int indicatorHeight = DEFAULT_INDICATOR_HEIGHT;
    private int indicatorColor = DEFAULT_INDICATOR_COLOR;
    private int indicatorPadding;
    private int indicatorBottomOffset;

    private int underlineHeight = DEFAULT_UNDERLINE_HEIGHT;
    private int underlineColor = DEFAULT_UNDERLINE_COLOR;
    private int dividerWidth = 1;
    private int dividerPadding = DEFAULT_TAB_PADDING;

    private int tabSpacing;
    private int tabPaddingLeft;
    private int tabPaddingTop;
    private int tabPaddingRight;
    private int tabPaddingBottom;
    private int tabMinWidth = DEFAULT_TAB_HEIGHT;

    private int tabCount;
    /**
     * Read only when a TabView is built. disableTouchInput therefore stops clicks only on tabs
     * created after it is called.
     */
    private boolean tabsLocked = false;

    private ColorStateList tabTextColor;

    private Locale locale;
    private int textSize = 12;
    private int textStyleFlag = 0;
    private boolean allCaps = true;

    private Drawable dividerDrawable;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the container and paints. The order matters: defaults are converted from dp to pixels
     * first, then XML attributes, which are already in pixels, overwrite them.
     */
    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        // Stretches tabsContainer to at least the scroll view's width, so weighted tabs have room
        // to fill.
        setFillViewport(true);
        // Needed so the framework calls onDraw for this view group, where the indicator, dividers
        // and underline are painted.
        setWillNotDraw(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        initDisplayMetrics();

        loadAttributes(context, attrs);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dividerWidth);

        tabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        expandedTabLayoutParams = new LinearLayout.LayoutParams(0,
                LayoutParams.MATCH_PARENT, 1.0f);

        // Used only by the uppercase fallback in styleTextView.
        locale = getResources().getConfiguration().locale;
        // Float division. For example, 12sp at density 2 gives textSize 24px, so zoomRatio is 6 /
        // 24 = 0.25 and the selected tab scales to 1.25.
        zoomRatio = (float) zoomBase / textSize;
    }

    /**
     * Overrides the pixel defaults with values from the layout XML. Each TypedArray is recycled
     * once it has been read.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray textAttrs = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
        // Returns pixels, so textSize stays in pixels whether it comes from XML or from the
        // converted default.
        textSize = textAttrs.getDimensionPixelSize(0, textSize);
        // Null when no textColor is set. styleTextView then keeps the TextView's own colour.
        tabTextColor = textAttrs.getColorStateList(1);
        textAttrs.recycle();

        // The indexes are positions in the generated styleable array, so they must stay in step
        // with that array's order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(3, indicatorColor);
        underlineColor = a.getColor(18, underlineColor);
        indicatorHeight = a.getDimensionPixelSize(5, indicatorHeight);
        underlineHeight = a.getDimensionPixelSize(19, underlineHeight);
        dividerDrawable = a.getDrawable(15);
        dividerWidth = a.getDimensionPixelSize(1, dividerWidth);
        dividerPadding = a.getDimensionPixelSize(0, dividerPadding);
        tabSpacing = a.getDimensionPixelSize(2, tabSpacing);
        indicatorPadding = a.getDimensionPixelSize(7, indicatorPadding);
        tabPaddingLeft = a.getDimensionPixelSize(9, tabPaddingLeft);
        tabPaddingRight = a.getDimensionPixelSize(10, tabPaddingRight);
        tabPaddingTop = a.getDimensionPixelSize(11, tabPaddingTop);
        tabPaddingBottom = a.getDimensionPixelSize(8, tabPaddingBottom);
        // Defaults to true whatever the field held before. updateTabExpansion can still turn it
        // off later.
        shouldExpand = a.getBoolean(13, true);
        tabMinWidth = a.getDimensionPixelSize(12, tabMinWidth);
        allCaps = a.getBoolean(16, allCaps);
        textStyleFlag = a.getBoolean(17, false) ? 1 : 0;
        animateTabs = a.getBoolean(14, true);
        indicatorRounded = a.getBoolean(4, indicatorRounded);
        indicatorBottomOffset = a.getDimensionPixelSize(6, indicatorBottomOffset);
        a.recycle();
    }

    /**
     * Converts the dp and sp defaults held in the fields into pixels for the current display. It
     * must run before loadAttributes, or XML pixel values would be scaled a second time.
     */
    private void initDisplayMetrics() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        tabMinWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabMinWidth, dm);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm);
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight, dm);
        dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding, dm);
        tabSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabSpacing, dm);
        tabPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPaddingLeft, dm);
        tabPaddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPaddingRight, dm);
        tabPaddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPaddingTop, dm);
        tabPaddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, tabPaddingBottom, dm);
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth, dm);
        // SP, unlike the other fields, so the default text size follows the user's font scale.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, dm);
        indicatorPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorPadding, dm);
        indicatorBottomOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorBottomOffset, dm);
    }

    /**
     * The adapter must already be set. viewPager is assigned before the check, so it is set even
     * when the exception is thrown.
     */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;

        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // This replaces any listener already on the pager. Callers who want pager events should
        // register through setOnPageChangeListener instead.
        pager.setOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Rebuilds every tab from the adapter. setViewPager must have run first, because viewPager is
     * used without a null check.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();

        tabCount = viewPager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            // Custom tabs fetch the title with a null check. The plain branch calls toString on
            // the title directly.
            if (viewPager.getAdapter() instanceof CustomTabProvider) {
                String strTabTitle = null;
                if (viewPager.getAdapter().getPageTitle(i) != null) {
                    strTabTitle = viewPager.getAdapter().getPageTitle(i).toString();
                }
                addTab(i, strTabTitle, ((CustomTabProvider) viewPager.getAdapter()).getCustomView(i));
            } else {
                addTab(i, viewPager.getAdapter().getPageTitle(i).toString());
            }
        }
        // Tab widths are only known after layout, so expansion, selection and scroll wait for the
        // next global layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removed at once so this work runs a single time for each notifyDataSetChanged
                // call.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

                updateTabExpansion();

                currentPosition = viewPager.getCurrentItem();
                setSelection(currentPosition);
                // Keeps the listener's previous tab in step, so the next onPageSelected shrinks
                // this tab and not a stale index.
                pageListener.lastPosition = currentPosition;

                scrollToTab(currentPosition, 0);
            }

        });
    }

    /**
     * Chooses between weighted and wrap-content params for every tab, based on the measured
     * container width.
     */
    private void updateTabExpansion() {
        int width = tabsContainer.getWidth();
        // ANDed with its current value, so once this sets expansion off it stays off until
        // setShouldExpand(true) is called. For example, 1200px of tabs on a 1080px screen turn
        // expansion off.
        setShouldExpand(((width <= getScreenWidth(context)) && shouldExpand));

        // update tab view layout params
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            getTabView(i).setLayoutParams((shouldExpand ? expandedTabLayoutParams : tabLayoutParams));
        }

    }

    /**
     * Width in pixels of the default display, obtained through WindowManager, not the width of
     * this view.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * getChildAt returns null for an index out of range. The cast keeps that null, which
     * applyTransform relies on for the tab after the last one.
     */
    public TabView getTabView(int position) {
        return (TabView) tabsContainer.getChildAt(position);
    }

    /**
     * Returns 0 until a pager is set.
     */
    public int getCurrentPageIndex() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return 0;
    }

    private void addTab(final int position, String title, View customView) {
        TabView tab = new TabView(getContext(), position, title, customView);
        tabsContainer.addView(tab);
        tab.updateLayoutParams();
    }

    private void addTab(final int position, String title) {
        TabView tab = new TabView(getContext(), position, title, null);
        tabsContainer.addView(tab);
        tab.updateLayoutParams();
    }

    /**
     * Enlarges and fully shows the tab at position and resets the others. When animateTabs is off
     * it does nothing. Pivots at the centre make each tab scale about its middle.
     */
    public void setSelection(int position) {

        if (!animateTabs) {
            return;
        }

        for (int i = 0; i < tabCount; i++) {

            View tab = tabsContainer.getChildAt(i);

            tab.setPivotX(tab.getMeasuredWidth() * 0.5f);
            tab.setPivotY(tab.getMeasuredHeight() * 0.5f);

            tab.setScaleX((i == position) ? 1.0f + zoomRatio : 1.0f);
            tab.setScaleY((i == position) ? 1.0f + zoomRatio : 1.0f);
            tab.setAlpha((i == position) ? 1.0f : unselectedAlpha);

        }

    }

    /**
     * Scrolls so the tab's centre, moved by positionOffset pixels, lines up with the centre of the
     * parent. Example: right 400, width 100, parent 360 gives 400 - 460 / 2 = 170, and the tab
     * centre 350 minus 180 is also 170.
     */
    private void scrollToTab(int tabPosition, int positionOffset) {
        if (tabCount == 0) {
            return;
        }

        // Uses the parent's width, not this view's own width, as the visible span to centre in.
        int parentScrollWidth = ((View) getParent()).getWidth();

        View tabView = tabsContainer.getChildAt(tabPosition);

        // Centre the tab inside the parent, shifted by positionOffset
        int proposedOffset = tabView.getRight() + positionOffset - (parentScrollWidth + tabView.getWidth()) / 2;

        if (proposedOffset != lastScrollOffset) {
            lastScrollOffset = proposedOffset;
            scrollTo(proposedOffset, 0);
        }

    }

    /**
     * True during any pager drag or settle, from the state last passed to
     * onPageScrollStateChanged.
     */
    public boolean isScrolling() {
        return pageScrollState != ViewPager.SCROLL_STATE_IDLE;
    }

    /**
     * Paint order is dividers, then indicator, then underline. The indicator spans from currentTab
     * to the next tab in proportion to positionOffset.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        if (isInEditMode() || tabCount == 0) {
            return;
        }

        final int height = getHeight();

        // 分割线
        drawDividers(canvas, height);

        // 画指示器
        indicatorPaint.setColor(indicatorColor);

        TabView currentTab = (TabView) tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();

        // Linear blend toward the next tab. Example: current tab 0–100, next tab 100–300, offset
        // 0.5 and no padding give an indicator from 50 to 200.
        if (positionOffset > 0f && currentPosition < tabCount - 1) {

            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            final float nextTabLeft = nextTab.getLeft();
            final float nextTabRight = nextTab.getRight();

            float indicatorOffset = 0;
            if (indicatorPadding != 0) {
                final float currentWidth = lineRight - lineLeft;
                final float nextWidth = nextTabRight - nextTabLeft;

                // Half the width difference, so the left edge also follows the change in tab width
                // when indicatorPadding is set.
                indicatorOffset = (nextWidth - currentWidth) / 2;
            }

            lineLeft = (nextTabLeft * positionOffset + (1f - positionOffset) * lineLeft
                    + indicatorOffset * positionOffset);
            lineRight = (lineRight * (1f - positionOffset) + positionOffset * nextTabRight);
        }

        float top, bottom;
        // Narrows the indicator to about 2 × indicatorPadding centred on the tab's first child.
        // Example: child left 10, width 80, padding 20 and no tab padding give about 30 to 70. Tab
        // padding pulls both edges inward.
        if (indicatorPadding != 0) {

            final View primaryContent = currentTab.getChildAt(0);
            float indicatorLineWidth = 1;
            if (primaryContent.getWidth() > 2) {
                indicatorLineWidth = 2.0f / primaryContent.getWidth();
            }
            final float tabLeft = lineLeft;
            lineLeft = primaryContent.getLeft() + tabLeft + tabPaddingLeft
                    + (primaryContent.getWidth() - indicatorLineWidth) / 2f - indicatorPadding;
            lineRight = indicatorPadding + (tabLeft + primaryContent.getLeft()
                    + primaryContent.getWidth() / 2 + indicatorLineWidth / 2f - tabPaddingRight);

            // Both branches use the same vertical band: indicatorHeight tall, raised
            // indicatorBottomOffset above the bottom edge.
            top = height - indicatorHeight - indicatorBottomOffset;
            bottom = height - indicatorBottomOffset;
        } else {
            top = height - indicatorHeight - indicatorBottomOffset;
            bottom = height - indicatorBottomOffset;
        }

        if (indicatorRounded) {
            RectF indicatorRect;
            // Large tab padding can push left past right, so the edges are swapped to keep a valid
            // rectangle.
            if (lineLeft > lineRight) {
                indicatorRect = new RectF(lineRight, top, lineLeft, bottom);
            } else {
                indicatorRect = new RectF(lineLeft, top, lineRight, bottom);
            }
            // Corner radius is half the height (integer division), so the ends are fully rounded.
            canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
        } else {
            canvas.drawRect(lineLeft, top, lineRight, bottom, indicatorPaint);
        }

        // 画底线，在indicator下面
        indicatorPaint.setColor(underlineColor);
        // Drawn across the whole container width. With the default height of 0 it paints nothing.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, indicatorPaint);
    }

    /**
     * Uses dividerDrawable only. When it is null, no dividers are drawn. There is no divider after
     * the last tab.
     */
    private void drawDividers(Canvas canvas, int height) {
        for (int i = 0; i < tabCount - 1; i++) {
            if (dividerDrawable == null) {
                break;
            }
            View tab = tabsContainer.getChildAt(i);
            // odd tabs draw the divider inside their right edge, even tabs just outside it
            if (i % 2 == 1) {
                dividerDrawable.setBounds(tab.getRight() - dividerWidth, dividerPadding, tab.getRight(), height - dividerPadding);
            } else {
                dividerDrawable.setBounds(tab.getRight(), dividerPadding, tab.getRight() + dividerWidth, height - dividerPadding);
            }

            dividerDrawable.draw(canvas);
        }
    }

    /**
     * Restores only the indicator position. The layout it requests redraws from that position.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        currentPosition = savedState.scrollPosition;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.scrollPosition = currentPosition;
        return savedState;
    }

    /**
     * Holds the scroll view's own state plus currentPosition. The constructor and writeToParcel
     * handle the int in the same order.
     */
    static class SavedState extends BaseSavedState {

        private int scrollPosition;

        public SavedState(Parcelable state) {
            super(state);
        }

        private SavedState(Parcel in) {
            super(in);
            scrollPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeInt(scrollPosition);
        }

        /**
         * Required by Parcelable so the framework can recreate SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public TabReselectedListener getOnTabReselectedListener() {
        return tabReselectedListener;
    }

    public void setOnTabReselectedListener(TabReselectedListener listener) {
        this.tabReselectedListener = listener;
    }

    /**
     * Affects only tabs built later and the next updateTabExpansion. Existing tabs keep their
     * params until then.
     */
    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
    }

    /**
     * One tab: a LinearLayout that holds either the caller's custom view or a generated title
     * TextView, and handles its own clicks.
     */
    public class TabView extends LinearLayout {

        TextView titleView;

        public TabView(Context context, final int position, String title, View customView) {
            super(context);

            // The title view is always created, even when a custom view replaces it on screen.
            titleView = createTitleView(title);

            //字体颜色可变
            titleView.setDuplicateParentStateEnabled(true);

            // tabsLocked is checked only here, so disableTouchInput has to come before the tabs
            // are built.
            if (!tabsLocked) {
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onPagerTabViewClickLis != null) {
                            onPagerTabViewClickLis.OnPagerTabViewClick(position, getTabViews());
                        }
                        // A reselect only notifies the listener. Without a listener, the tap still
                        // calls setCurrentItem on the current page.
                        if (viewPager.getCurrentItem() == position && getOnTabReselectedListener() != null) {
                            getOnTabReselectedListener().onTabReselected(TabView.this, position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Cleared for a page change started by a click. onPageScrollStateChanged
                        // sets it back once the pager is idle.
                        autoScrollEnabled = false;
                        viewPager.setCurrentItem(position);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

            // A custom view is added with its own params. Only the generated title gets TEXT_TAG
            // and centred wrap-content params.
            if (customView != null) {
                addView(customView);
            } else {
                titleView.setTag(TEXT_TAG);
                lp.gravity = Gravity.CENTER;
                addView(titleView);
                titleView.setLayoutParams(lp);
            }

            // Uses the shared params chosen by the current shouldExpand. addTab then calls
            // updateLayoutParams on them.
            setLayoutParams(shouldExpand ? expandedTabLayoutParams : tabLayoutParams);
        }

        public int dpToPx(Context context, int dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    context.getResources().getDisplayMetrics());
        }

        /**
         * Makes the tab wrap its content and centres it in the container. For a generated title,
         * the same params object is also applied to titleView.
         */
        public void updateLayoutParams() {
            if (titleView != null) {
                LinearLayout.LayoutParams lp = (LayoutParams) this.getLayoutParams();
                lp.height = LayoutParams.WRAP_CONTENT;
                lp.width = LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                if (titleView.getTag() != null && titleView.getTag().equals(TEXT_TAG)) {
                    titleView.setLayoutParams(lp);
                }
            }

            LinearLayout.LayoutParams lp = (LayoutParams) this.getLayoutParams(); // We basically only need to update the tab height and width
            lp.height = LayoutParams.WRAP_CONTENT;
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            setLayoutParams(lp);
        }

        /**
         * Applies padding, size, colour and caps. It runs after setText in createTitleView, which
         * the uppercase fallback depends on.
         */
        private void styleTextView(TextView textView) {
            textView.setPadding(tabPaddingLeft, tabPaddingTop, tabPaddingRight, tabPaddingBottom);
            // PX unit because textSize is already in pixels. Using SP here would scale it twice.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            textView.setTypeface(Typeface.DEFAULT);
            if (tabTextColor != null) {
                textView.setTextColor(tabTextColor);
            }

            if (allCaps) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    textView.setAllCaps(true);
                } else {
                    // On older platforms the text is uppercased once with the view's locale, so
                    // later setText calls are not uppercased.
                    textView.setText(textView.getText().toString().toUpperCase(locale));
                }
            }
        }

        /**
         * Adds a child with explicit params and skips the constructor's own layout choices.
         */
        public void addChildView(View view, LayoutParams layoutParams) {
            super.addView(view, layoutParams);
        }

        /**
         * Builds a single-line, centred, transparent title, then styles it.
         */
        private TextView createTitleView(String title) {
            TextView textView = new TextView(getContext());
            textView.setText(title);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setBackgroundResource(android.R.color.transparent);
            styleTextView(textView);
            return textView;
        }
    }

    /**
     * Turns pager callbacks into strip state, scrolling, redraws and tab transforms, then forwards
     * them to outside listeners.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Index of the tab currently enlarged, reset by onPageSelected before it enlarges the new
         * one.
         */
        int lastPosition = 0;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            // The pager reports the leftmost visible page, so during a swipe to the left this is
            // one less than the current item.
            currentPosition = position;
            PagerSlidingTabStrip.this.positionOffset = positionOffset;

            // The last tab has no next tab, so there it neither scrolls nor blends.
            if (currentPosition + 1 < tabsContainer.getChildCount()) {
                TabView tab = (TabView) tabsContainer.getChildAt(currentPosition);
                final float currentTabLeft = tab.getLeft();
                final float currentTabRight = tab.getRight();

                View nextTab = tabsContainer.getChildAt(currentPosition + 1);
                final float nextTabLeft = nextTab.getLeft();
                final float nextTabRight = nextTab.getRight();

                float indicatorOffset = 0;
                if (indicatorPadding != 0) {
                    final float currentWidth = currentTabRight - currentTabLeft;
                    final float nextWidth = nextTabRight - nextTabLeft;

                    indicatorOffset = (nextWidth - currentWidth) / 2;
                }

                // Scroll shift equals the fraction of the next tab's width, corrected by the
                // width-difference offset when indicatorPadding is set.
                scrollToTab(currentPosition, (int) (positionOffset * tabsContainer.getChildAt(currentPosition + 1)
                        .getWidth() - indicatorOffset * PagerSlidingTabStrip.this.positionOffset));
            }

            // Redraws so onDraw moves the indicator with the new position and fraction.
            invalidate();

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            if (!animateTabs) {
                return;
            }

            // The direction is decided on the first non-zero offset. position equals the current
            // item when swiping toward the next page.
            if (scrollState == State.IDLE && positionOffset > 0) {
                scrollState = (position == viewPager.getCurrentItem()) ? State.GOING_RIGHT : State.GOING_LEFT;
            }

            // Checked again on every callback, so a swipe that turns back flips scrollState.
            final boolean goingRight = (position == viewPager.getCurrentItem());

            if (scrollState == State.GOING_RIGHT && !goingRight) {
                scrollState = State.GOING_LEFT;
            } else if (scrollState == State.GOING_LEFT && goingRight) {
                scrollState = State.GOING_RIGHT;
            }

            // Offsets under 0.0001 count as 0, so a settled page gets exact scales instead of
            // values extremely close to them.
            final float effectOffset = isNearZero(positionOffset) ? 0 : positionOffset;

            // getTabView(position + 1) is null on the last page. applyTransform skips that side.
            applyTransform(getTabView(position), getTabView(position + 1), effectOffset);

            // Set to IDLE only after the zero-offset transform has run, so the settled tabs first
            // snap to their end scales.
            if (effectOffset == 0) {
                scrollState = State.IDLE;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored for isScrolling.
            pageScrollState = state;
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                autoScrollEnabled = true;
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }

        }

        /**
         * Outside listeners are notified before the animateTabs check, so they fire even with
         * animation off.
         */
        @Override
        public void onPageSelected(int position) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
            if (onPagerChange != null) {
                onPagerChange.onChanged(position, getTabViews());
            }
            if (!animateTabs) {
                return;
            }

            // Reset previous tab
            View previousTab = tabsContainer.getChildAt(lastPosition);
            // Depends on lastPosition still being a valid child index. notifyDataSetChanged keeps
            // it in step after a rebuild.
            previousTab.setPivotX(previousTab.getMeasuredWidth() * 0.5f);
            previousTab.setPivotY(previousTab.getMeasuredHeight() * 0.5f);
            previousTab.setScaleX(1f);
            previousTab.setScaleY(1f);
            previousTab.setAlpha(unselectedAlpha);

            // Set current tab
            View selectedTab = tabsContainer.getChildAt(position);
            selectedTab.setPivotX(selectedTab.getMeasuredWidth() * 0.5f);
            selectedTab.setPivotY(selectedTab.getMeasuredHeight() * 0.5f);
            selectedTab.setScaleX(1f + zoomRatio);
            selectedTab.setScaleY(1f + zoomRatio);
            selectedTab.setAlpha(1f);

            // Remembered so the next selection can shrink this tab.
            lastPosition = position;
        }
    }

    /**
     * Blends between selection and rest: the current tab shrinks from 1 + zoomRatio toward 1 while
     * the next tab grows from 1. With zoomRatio 0.25 and offset 0.5, both tabs scale to 1.125.
     * Does nothing while scrollState is IDLE.
     */
    protected void applyTransform(View currentTab, View nextTab, float positionOffset) {
        if (scrollState == State.IDLE) {
            return;
        }

        if (currentTab != null) {
            final float scale = 1f + zoomRatio - zoomRatio * positionOffset;
            //更具滑动动态改变透明度、放大大小
            currentTab.setAlpha(1f - positionOffset + unselectedAlpha);
            currentTab.setPivotX(currentTab.getMeasuredWidth() * 0.5f);
            currentTab.setPivotY(currentTab.getMeasuredHeight() * 0.5f);

            currentTab.setScaleX(scale);
            currentTab.setScaleY(scale);
        }

        if (nextTab != null) {
            //更具滑动动态改变透明度、放大大小
            nextTab.setAlpha(unselectedAlpha + positionOffset);
            final float scale = 1f + zoomRatio * positionOffset;
            nextTab.setPivotX(nextTab.getMeasuredWidth() * 0.5f);
            nextTab.setPivotY(nextTab.getMeasuredHeight() * 0.5f);
            nextTab.setScaleX(scale);
            nextTab.setScaleY(scale);
        }
    }

    /**
     * Threshold used by onPageScrolled to treat a tiny offset as settled.
     */
    private boolean isNearZero(float value) {
        return Math.abs(value) < 0.0001;
    }

    /**
     * Replaces the ratio computed from zoomBase and textSize. It affects only the next transforms
     * or selections.
     */
    public void setmZoomRatio(float mZoomRatio) {
        zoomRatio = mZoomRatio;
    }

    /**
     * A touch listener that returns true consumes every touch, so the strip cannot be dragged.
     * Tabs built after this call get no click listener.
     */
    public void disableTouchInput() {

        this.tabsLocked = true;
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        });

    }

}
