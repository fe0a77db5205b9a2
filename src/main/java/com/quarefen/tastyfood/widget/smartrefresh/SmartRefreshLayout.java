/*
 * Arranges a RefreshHeader child above the content and a footer below it, and moves every child
 * together by one vertical offset applied as translationY. A touch takes this path: startDrag past
 * the touch slop, then drag, which turns the finger's distance times dragRate into a state and an
 * offset, then release, which starts a refresh or load or animates back to zero. While the state
 * is Refreshing or Loading no touch is taken, until finishRefresh or finishLoadMore returns it to
 * None. Each state change goes through setState, which tells the header and the multi-purpose
 * listener.
 */
package com.quarefen.tastyfood.widget.smartrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.widget.smartrefresh.constant.RefreshState;

import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshHeader;
import unnamed.RefreshKernel;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadListener;
import unnamed.SimpleMultiPurposeListener;

/**
 * The pull-to-refresh layout of the order lists, the cart, the user centre and the home page.
 * Its children: a header (a child that is a RefreshHeader), the content (the first other child)
 * and an optional footer after it. Pulled down at the top of the content past the header height,
 * it refreshes; pulled up at the bottom past the footer height (or, with auto load-more, when a
 * RecyclerView content scrolls to its end), it loads the next page. The header follows every
 * move and state; finishRefresh / finishLoadMore bring the content back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout, RefreshKernel {

    private View headerView;
    private View contentView;
    private View footerView;
    /**
     * Set on the first layout that has a header, so the header's onInitialized is called only
     * once.
     */
    private boolean headerInitialized;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag;
    private float dragRate = 0.5f;
    /**
     * Heights in px: the pull distances that arm refresh and load, and also the heights the header
     * and footer are measured at.
     */
    private int headerHeight;
    private int footerHeight;
    /**
     * The header's bottom sits this much below the top padding, and the footer's top this much
     * above the content's bottom.
     */
    private int headerInsetStart;
    private int footerInsetStart;
    private int reboundDuration = 300;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;

    private RefreshState state = RefreshState.None;
    /**
     * Current vertical shift of all children in px: positive shows the header, negative the
     * footer, zero at rest.
     */
    private int offset;
    /**
     * Reference y of the drag; startDrag moves it when a drag starts, and each move measures the
     * offset from it.
     */
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    /**
     * At most one rebound runs; animateTo and startDrag cancel the previous one.
     */
    private ValueAnimator reboundAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        footerHeight = dp(60);
    }

    private int dp(float dp) {
        // Example: 100 dp at density 3 gives 300.5, truncated to 300 px; the added 0.5 rounds to
        // the nearest pixel.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------------------------------------------------------- settings

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Lets the content be dragged past its ends (and spring back) also where nothing refreshes. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** A fling never moves the content past its ends here, so there is no bounce to switch on or off. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    /** The share of the finger's move that the content follows. */
    public SmartRefreshLayout setDragRate(float rate) {
        // With the default 0.5, a 200 px finger move shifts the content 100 px.
        dragRate = rate;
        return this;
    }

    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = dp(heightDp);
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setFooterHeight(float heightDp) {
        footerHeight = dp(heightDp);
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setHeaderInsetStart(float insetDp) {
        headerInsetStart = dp(insetDp);
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setFooterInsetStart(float insetDp) {
        footerInsetStart = dp(insetDp);
        requestLayout();
        return this;
    }

    /** How long (ms) the content takes to spring back. */
    public SmartRefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(RefreshLoadListener listener) {
        // One object takes both callbacks; a later setOnRefreshListener or setOnLoadMoreListener
        // replaces only its half.
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadListener(RefreshLoadListener listener) {
        return setOnRefreshLoadMoreListener(listener);
    }

    /** Also tells the listener of every change of the layout's state. */
    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
        // The same object also becomes the refresh and the load listener.
        return setOnRefreshLoadMoreListener(listener);
    }

    // ---------------------------------------------------------------- refresh and load

    /** Shows the header as refreshing; with notify the refresh listener is called too. */
    public SmartRefreshLayout setStateRefreshing(boolean notify) {
        startRefresh(notify);
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends a refresh; the content goes back after the delay the header asks for. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        // Only an ongoing refresh can be finished; in any other state this does nothing.
        if (state != RefreshState.Refreshing) {
            return this;
        }
        RefreshHeader header = header();
        // The header's onFinish returns how many ms to keep showing its result; a negative value
        // counts as no delay.
        int delay = header != null ? header.onFinish(this, success) : 0;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again when the post runs: if the state left Refreshing during the delay,
                // nothing is moved.
                if (state == RefreshState.Refreshing) {
                    setState(RefreshState.None);
                    animateTo(0);
                }
            }
        }, Math.max(0, delay));
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        // Unlike finishRefresh there is no header delay: the content goes back at once.
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            animateTo(0);
        }
        return this;
    }

    private void startRefresh(boolean notify) {
        // A call while refreshing or loading is ignored, so the listener fires once per refresh.
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return;
        }
        setState(RefreshState.Refreshing);
        // Holds the content at headerHeight, the whole header shown, until finishRefresh.
        animateTo(headerHeight);
        RefreshHeader header = header();
        if (header != null) {
            // The header is told of a release and an animation at full headerHeight, also when the
            // refresh was started by setStateRefreshing rather than a drag.
            header.onReleased(this, headerHeight, headerHeight);
            header.onStartAnimator(this, headerHeight, headerHeight);
        }
        if (notify && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * pulled is true after a drag past the footer and holds the content at -footerHeight; the
     * auto-load path passes false and leaves the offset alone. Both paths check canLoadMore before
     * getting here, so loadMoreListener has been set.
     */
    private void startLoadMore(boolean pulled) {
        setState(RefreshState.Loading);
        if (pulled) {
            animateTo(-footerHeight);
        }
        loadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        // Repeated states are dropped, so drag can call this on every move without repeating
        // listener calls.
        if (oldState == newState) {
            return;
        }
        state = newState;
        RefreshHeader header = header();
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    // ---------------------------------------------------------------- children and layout

    private RefreshHeader header() {
        return headerView instanceof RefreshHeader ? (RefreshHeader) headerView : null;
    }

    /**
     * Roles follow child order: the first RefreshHeader child is the header, the first other child
     * the content, the next one the footer; later children get no role but still move with the
     * offset.
     */
    private void findChildren() {
        headerView = null;
        contentView = null;
        footerView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (headerView == null && child instanceof RefreshHeader) {
                headerView = child;
            } else if (contentView == null) {
                contentView = child;
                // A RecyclerView content gets a scroll listener for auto load-more; the listener
                // checks that the view is still the content before acting.
                if (child instanceof RecyclerView) {
                    watchEnd((RecyclerView) child);
                }
            } else if (footerView == null) {
                footerView = child;
            }
        }
    }

    private void watchEnd(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Fires when a scroll towards the end reaches it while idle; state must be None,
                // so a running load or refresh doesn't start another.
                if (dy > 0 && view == contentView && enableAutoLoadMore && canLoadMore()
                        && state == RefreshState.None && !view.canScrollVertically(1)) {
                    startLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Roles are recomputed on each added child, so children added in code are sorted too.
        findChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int contentHeight = 0;
        if (contentView != null) {
            // With an exact height the content fills the space inside the padding; otherwise it
            // measures itself and this layout wraps it.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                int innerHeight = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
                contentView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            } else {
                measureChild(contentView, childWidthSpec, heightMeasureSpec);
            }
            contentHeight = contentView.getMeasuredHeight();
        }
        if (headerView != null) {
            // Header and footer always get the configured heights, whatever their layout params
            // say.
            headerView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        }
        if (footerView != null) {
            footerView.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
        // The height counts only the content and padding; header and footer lie outside it and
        // show only through the offset.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (contentView != null) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), top + contentView.getMeasuredHeight());
            contentBottom = contentView.getBottom();
        }
        if (headerView != null) {
            int headerBottom = top + headerInsetStart;
            // With no inset the header ends at the top padding, just above the content, so it
            // stays out of sight until the offset moves it down.
            headerView.layout(left, headerBottom - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), headerBottom);
            if (!headerInitialized) {
                headerInitialized = true;
                // headerView is only ever set to a RefreshHeader child, so header() is not null
                // here.
                header().onInitialized(this, headerHeight, headerHeight);
            }
        }
        if (footerView != null) {
            int footerTop = contentBottom - footerInsetStart;
            footerView.layout(left, footerTop, left + footerView.getMeasuredWidth(), footerTop + footerView.getMeasuredHeight());
        }
        // Reapplied on every layout, so a child added after the last move also takes the current
        // offset.
        applyOffset();
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        applyOffset();
        RefreshHeader header = header();
        // The header hears only offsets of 0 or more; the percent is offset over headerHeight,
        // e.g. 150 px of 300 gives 0.5, and 1 at the refresh threshold.
        if (header != null && offset >= 0 && headerHeight > 0) {
            header.onMoving(isDragging, offset / (float) headerHeight, offset, headerHeight, headerHeight);
        }
    }

    private void animateTo(int target) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
        }
        // Cancelling before this check means no animator is left running when the content is
        // already at the target.
        if (offset == target) {
            return;
        }
        reboundAnimator = ValueAnimator.ofInt(offset, target);
        reboundAnimator.setDuration(reboundDuration);
        reboundAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue(), false);
            }
        });
        reboundAnimator.start();
    }

    // ---------------------------------------------------------------- touch

    private boolean canPullDown() {
        // Pulling down needs the content at its top and refresh or over-scroll drag switched on;
        // contentView must be set, which both touch methods check first.
        return (enableRefresh || enableOverScrollDrag) && !contentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return (enableLoadMore || enableOverScrollDrag) && !contentView.canScrollVertically(1);
    }

    /** Starts a drag once the finger has moved past the touch slop towards an end the content sits at. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (Math.abs(dy) > touchSlop && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
            dragging = true;
            // Puts the reference touchSlop behind the finger: down at 100, slop 8, move to 110
            // gives downY 102, so the first offset is (110 - 102) * 0.5 = 4 px.
            downY = ev.getY() + (dy > 0 ? -touchSlop : touchSlop);
            if (reboundAnimator != null) {
                reboundAnimator.cancel();
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing or loading no gesture is taken, so the content scrolls normally and the
        // offset stays where animateTo put it.
        if (contentView == null || state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startDrag(ev);
        }
        // Once dragging, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null || state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                // Returning true on down makes the later moves of a touch that no child took come
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev)) {
                    // The offset is measured from downY each time, not summed per event, so it
                    // tracks the finger at dragRate.
                    drag((int) ((ev.getY() - downY) * dragRate));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Only a lift can start a refresh or load; a cancel always springs back.
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void drag(int newOffset) {
        if (newOffset >= 0) {
            if (enableRefresh) {
                // Example: with headerHeight 300, an offset of 320 gives ReleaseToRefresh and 200
                // gives PullDownToRefresh, so moving back below 300 disarms the refresh.
                setState(newOffset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
            // With neither refresh nor over-scroll drag on, the content is held at 0.
            moveTo(enableRefresh || enableOverScrollDrag ? newOffset : 0, true);
        } else {
            if (enableLoadMore) {
                // A load can be armed only while canLoadMore holds; otherwise even a long pull
                // stays PullUpToLoad and springs back.
                setState(-newOffset >= footerHeight && canLoadMore() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
            moveTo(enableLoadMore || enableOverScrollDrag ? newOffset : 0, true);
        }
    }

    private void release(boolean lifted) {
        if (lifted && state == RefreshState.ReleaseToRefresh) {
            startRefresh(true);
        } else if (lifted && state == RefreshState.ReleaseToLoad) {
            startLoadMore(true);
        } else {
            // Any other end, including a pull short of the threshold, resets the state to None and
            // animates the offset to 0.
            setState(RefreshState.None);
            animateTo(0);
        }
    }
}
