/*
 * The wheel's place is kept as the current item plus offset: currentItem times the row height,
 * minus offset, is a position in pixels along the list. turn moves that position, makes the row
 * nearest to it current and keeps the remainder in offset. Touch moves feed turn the finger's
 * travel; after release, a fling or settle in the Scroller feeds it through computeScroll. When
 * motion stops with a remainder, settle animates offset back to 0, and only then do the scrolling
 * listeners hear the end.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.quarefen.tastyfood.interf.OnWheelChangedListener;
import com.quarefen.tastyfood.interf.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.WheelChangeListener;
import unnamed.WheelScrollListener;

/**
 * A wheel of text items (the city and single-choice pickers): the item in the middle row is the
 * current one. A drag or fling turns the wheel; when it stops it settles on the nearest item.
 * Changing listeners hear every change of the current item, scrolling listeners the start and
 * the end of each turn.
 */
public class WheelView extends View {

    private static final int SETTLE_DURATION = 250;

    private WheelDataSource adapter;
    /**
     * Rows shown; this sets the measured height.
     */
    private int visibleItems = 5;
    private int currentItem;
    /** How far (px) the wheel is turned past the current item; positive shows earlier items. */
    private int offset;

    /**
     * Each event goes to the listeners in the first list and then those in the second, in the
     * order they were added.
     */
    private final List<OnWheelChangedListener> changedListeners = new ArrayList<>();
    private final List<WheelChangeListener> changeListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollListeners = new ArrayList<>();
    private final List<WheelScrollListener> wheelScrollListeners = new ArrayList<>();

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private int itemHeight;
    /** A cyclic wheel goes on from its last item to its first (and back). */
    protected boolean cyclic;
    private final Scroller scroller;
    private final int minFlingVelocity;
    private android.view.VelocityTracker velocityTracker;
    private float lastY;
    /**
     * Set between the start and end notifications, so each turn reports them once.
     */
    private boolean scrolling;
    /**
     * The Scroller reports positions counted from 0, while turn needs the change since the last
     * frame.
     */
    private int lastScrollerY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(Color.BLACK);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        setItemTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /** Text size (px) of the items; the rows are 2.5 times as high. */
    protected void setItemTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        currentPaint.setTextSize(textSize);
        itemHeight = (int) (textSize * 2.5f);
        requestLayout();
        invalidate();
    }

    public void setAdapter(WheelDataSource adapter) {
        this.adapter = adapter;
        // A new adapter starts at its first item without telling the changing listeners.
        offset = 0;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public WheelDataSource getAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // With no items the call is ignored. Otherwise the index is held in range (10 with 4 items
        // gives 3), listeners hear only a real change, and any partial turn is dropped.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChanged(old, currentItem);
        }
        offset = 0;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addChangingListener(WheelChangeListener listener) {
        changeListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        wheelScrollListeners.add(listener);
    }

    private void notifyChanged(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changedListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
        for (WheelChangeListener listener : changeListeners) {
            listener.onScrollChanged(this, oldValue, newValue);
        }
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : scrollListeners) {
                listener.onScrollingStarted(this);
            }
            for (WheelScrollListener listener : wheelScrollListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener listener : scrollListeners) {
                listener.onScrollingFinished(this);
            }
            for (WheelScrollListener listener : wheelScrollListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }

    /**
     * Turns the wheel by delta px (positive: towards earlier items); the current item is the one
     * nearest the middle row. Returns false when the wheel is at one of its ends.
     */
    private boolean turn(int delta) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return false;
        }
        // With 100px rows, 5 items, current 2 and offset 0, a delta of 30 gives position 170,
        // still nearest row 2, with offset 30. Another 30 gives 140, nearest row 1, so current
        // becomes 1 with offset -40.
        int position = currentItem * itemHeight - offset - delta;
        if (cyclic) {
            int total = count * itemHeight;
            // With 500px in all, position -80 wraps to 420: row 4, offset -20. Position 460 rounds
            // to row 5, which is item 0 with offset 40.
            position = ((position % total) + total) % total;
            int row = Math.round(position / (float) itemHeight);
            offset = row * itemHeight - position;
            setCurrent(row % count);
            return true;
        }
        // The position may go half a row past either end. From item 0, a delta of 80 gives -80,
        // held at -50, so offset is 50, current stays 0, and false is returned.
        int min = -itemHeight / 2;
        int max = (count - 1) * itemHeight + itemHeight / 2;
        boolean inside = position > min && position < max;
        position = Math.max(min, Math.min(position, max));
        int target = Math.max(0, Math.min(count - 1, Math.round(position / (float) itemHeight)));
        offset = target * itemHeight - position;
        setCurrent(target);
        return inside;
    }

    private void setCurrent(int target) {
        // Listeners hear only a real change; the view redraws either way.
        if (target != currentItem) {
            int old = currentItem;
            currentItem = target;
            notifyChanged(old, currentItem);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        if (adapter != null) {
            float widest = 0;
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                String item = adapter.getItem(i);
                if (item != null) {
                    widest = Math.max(widest, currentPaint.measureText(item));
                }
            }
            // The width is the widest item's text plus one row height of room, plus padding.
            width += (int) widest + itemHeight;
        }
        // With 5 rows of 120px the wheel is 600px high, plus padding.
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = getHeight() / 2;
        int top = centerY - itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        if (adapter == null) {
            return;
        }
        float x = getWidth() / 2f;
        // Moves the baseline so the text is centred vertically on the middle row.
        float baseline = centerY - (currentPaint.descent() + currentPaint.ascent()) / 2;
        // One row more on each side than fits (3 each side when 5 are visible) covers rows sliding
        // in while offset is not 0.
        int half = visibleItems / 2 + 1;
        int count = adapter.getItemsCount();
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (count == 0 || (!cyclic && (i < 0 || i >= count))) {
                continue;
            }
            // The index is wrapped for a cyclic wheel: -1 with 5 items is item 4.
            String item = adapter.getItem(((i % count) + count) % count);
            if (item == null) {
                continue;
            }
            float y = baseline + (i - currentItem) * itemHeight + offset;
            // The current item gets the dark paint only while it is within half a row of the
            // middle.
            canvas.drawText(item, x, y, i == currentItem && Math.abs(offset) < itemHeight / 2 ? currentPaint : textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture to others when the view is disabled or has no
        // adapter.
        if (!isEnabled() || adapter == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = android.view.VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any fling or settle where it is.
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                startScrolling();
                turn((int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Both fling and settle start the Scroller at y 0.
                lastScrollerY = 0;
                if (Math.abs(velocity) > minFlingVelocity) {
                    startScrolling();
                    // The fling's own bounds are huge; it is stopped instead in computeScroll,
                    // when turn reports an end.
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                } else {
                    settle();
                }
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    /** Brings the current item back to the middle row. */
    private void settle() {
        settling = true;
        lastScrollerY = 0;
        // Offset 30 scrolls to -30, and turn(-30) raises the position by 30, leaving offset 0.
        scroller.startScroll(0, 0, 0, -offset, SETTLE_DURATION);
    }

    /**
     * True while a settle runs, so reaching an end does not cut the settle short.
     */
    private boolean settling;

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            boolean inside = turn(y - lastScrollerY);
            lastScrollerY = y;
            // A fling that runs into an end is stopped. The next frame then finds the Scroller
            // done with offset left over, and settles.
            if (!settling && !inside) {
                scroller.forceFinished(true);
            }
            postInvalidateOnAnimation();
        } else if (!settling && offset != 0) {
            settle();
            postInvalidateOnAnimation();
        } else {
            // Reached once the motion and any settle are over; finishScrolling notifies only if a
            // turn was under way.
            settling = false;
            finishScrolling();
        }
    }
}
