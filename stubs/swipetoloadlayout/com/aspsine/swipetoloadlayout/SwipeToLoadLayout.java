// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout, not served): a layout with a
// header above and a footer below its target view (ids swipe_refresh_header, swipe_target,
// swipe_load_more_footer, or the children in that order). Pulling the target down past the
// header's height refreshes, pushing it up past the footer's height loads more; both call the
// listeners and the header/footer triggers (SwipeTrigger, SwipeRefreshTrigger).
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * This stub moves the header, target and footer together by setting one shared Y translation, so
 * every change of offset, whether from a drag, a release or a call to setRefreshing or
 * setLoadingMore, takes effect at once, where SwipeToLoadLayout scrolls the views with an
 * animation over a set duration.
 */
public class SwipeToLoadLayout extends ViewGroup {
    private View header, target, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true, loadMoreEnabled = true;
    private boolean refreshing, loadingMore;
    private final int touchSlop;
    private float downY, offset;
    private int dragging; // 0 none, 1 refresh, -1 load more

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View child(String idName, int index) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        if (v == null && index < getChildCount()) v = getChildAt(index);
        return v;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int n = getChildCount();
        target = child("swipe_target", n == 1 ? 0 : 1);
        header = child("swipe_refresh_header", n > 1 ? 0 : -1);
        footer = child("swipe_load_more_footer", n > 2 ? 2 : -1);
        if (header == target) header = null;
        if (footer == target || footer == header) footer = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v == target) {
                v.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
            } else {
                measureChild(v, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        if (target != null) target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        if (header != null) header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        if (footer != null) {
            int bottom = b - t - getPaddingBottom();
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
        applyOffset();
    }

    private void applyOffset() {
        for (View v : new View[]{header, target, footer}) if (v != null) v.setTranslationY(offset);
    }

    private void moveTo(View trigger, float newOffset, boolean automatic) {
        offset = newOffset;
        applyOffset();
        if (trigger instanceof SwipeTrigger) {
            int h = trigger.getMeasuredHeight();
            ((SwipeTrigger) trigger).onMove((int) offset, h > 0 && Math.abs(offset) >= h, automatic);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true shows the header and calls the refresh listener; false completes and hides it. */
    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing || (refresh && !refreshEnabled)) return;
        refreshing = refresh;
        if (refresh) {
            if (header instanceof SwipeTrigger) ((SwipeTrigger) header).onPrepare();
            moveTo(header, header != null ? header.getMeasuredHeight() : 0, true);
            if (header instanceof SwipeTrigger) ((SwipeTrigger) header).onRelease();
            if (header instanceof SwipeRefreshTrigger) ((SwipeRefreshTrigger) header).onRefresh();
            if (refreshListener != null) refreshListener.onRefresh();
        } else {
            finish(header);
        }
    }

    /** true shows the footer and calls the load-more listener; false completes and hides it. */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore == loadingMore || (loadMore && !loadMoreEnabled)) return;
        loadingMore = loadMore;
        if (loadMore) {
            if (footer instanceof SwipeTrigger) ((SwipeTrigger) footer).onPrepare();
            moveTo(footer, footer != null ? -footer.getMeasuredHeight() : 0, true);
            if (footer instanceof SwipeTrigger) ((SwipeTrigger) footer).onRelease();
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        } else {
            finish(footer);
        }
    }

    private void finish(View trigger) {
        if (trigger instanceof SwipeTrigger) ((SwipeTrigger) trigger).onComplete();
        // The views jump straight back to offset 0 when a refresh or load completes, where the
        // library scrolls them back to rest with an animation.
        moveTo(trigger, 0, true);
        if (trigger instanceof SwipeTrigger) ((SwipeTrigger) trigger).onReset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore || target == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && refreshEnabled && !target.canScrollVertically(-1)) dragging = 1;
                else if (dy < -touchSlop && loadMoreEnabled && !target.canScrollVertically(1)) dragging = -1;
                if (dragging != 0) {
                    View trigger = dragging > 0 ? header : footer;
                    if (trigger instanceof SwipeTrigger) ((SwipeTrigger) trigger).onPrepare();
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                moveTo(dragging > 0 ? header : footer, dragging > 0 ? Math.max(0, dy) : Math.min(0, dy), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View trigger = dragging > 0 ? header : footer;
                boolean reached = trigger != null && Math.abs(offset) >= trigger.getMeasuredHeight();
                int direction = dragging;
                dragging = 0;
                if (reached && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (direction > 0) setRefreshing(true);
                    else setLoadingMore(true);
                } else {
                    // A release short of the trigger line, or a cancel, snaps the views back to
                    // rest at once, where the library animates the return.
                    moveTo(trigger, 0, false);
                    if (trigger instanceof SwipeTrigger) ((SwipeTrigger) trigger).onReset();
                }
                return true;
            default:
                return true;
        }
    }
}
