/*
 * Lets the first child be dragged past its edges at half the finger's distance, then springs it
 * back. onInterceptTouchEvent takes a gesture only past the touch slop and towards an edge the
 * child can't scroll to. onTouchEvent then scrolls this layout itself, reports the exceeded edge
 * and, on release, starts the Scroller that computeScroll plays back to zero. lastX and lastY are
 * shared by both touch methods.
 */
package com.quarefen.tastyfood.widget.overscrollayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A layout whose content can be dragged past its edges once it can't scroll any further that way
 * (at half the finger's distance); on release it springs back and tells the DragListener.
 */
public class OverScrollLayout extends FrameLayout {

    /** Told when a drag past an edge is let go. */
    public interface DragListener {
        /**
         * Called once per drag, on lift or cancel, just before the spring-back starts.
         */
        void getDragFlag();
    }

    private final Scroller scroller;
    private OverScrollListener overScrollListener;
    private DragListener dragListener;
    private float lastX, lastY;
    private boolean overScrolling;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    public void setOnOverScrollListener(OverScrollListener listener) {
        overScrollListener = listener;
    }

    public void setDragLister(DragListener listener) {
        dragListener = listener;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - lastX;
                float dy = ev.getY() - lastY;
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Below the touch slop on both axes the gesture stays with the child, so taps and
                // small moves still reach it.
                if (content == null || (Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop)) {
                    return false;
                }
                // The larger axis decides: a finger moving left (dx < 0) is taken only if the
                // child can't scroll further right, and likewise for the other three directions.
                if (Math.abs(dx) > Math.abs(dy)) {
                    return dx < 0 ? !content.canScrollHorizontally(1) : !content.canScrollHorizontally(-1);
                }
                return dy < 0 ? !content.canScrollVertically(1) : !content.canScrollVertically(-1);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Halves the move and inverts it for scrollBy: a finger moving down 20 px gives dy
                // = -10, which shifts the child's drawing 10 px down.
                int dx = (int) ((lastX - ev.getX()) / 2);
                int dy = (int) ((lastY - ev.getY()) / 2);
                lastX = ev.getX();
                lastY = ev.getY();
                overScrolling = true;
                // Only one axis moves per event, the larger one, with ties going to the
                // horizontal.
                if (Math.abs(dx) >= Math.abs(dy)) {
                    scrollBy(dx, 0);
                } else {
                    scrollBy(0, dy);
                }
                notifyOverScroll();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overScrolling) {
                    overScrolling = false;
                    if (dragListener != null) {
                        dragListener.getDragFlag();
                    }
                    // Animates from the current scroll back to (0, 0) over the Scroller's default
                    // duration; computeScroll applies each step.
                    scroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), -getScrollY());
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    private void notifyOverScroll() {
        if (overScrollListener == null) {
            return;
        }
        // Positive scrollX shows the child pulled left, past its right edge; a horizontal offset
        // is reported before any vertical one.
        if (getScrollX() > 0) {
            overScrollListener.onRightOverScroll();
        } else if (getScrollX() < 0) {
            overScrollListener.onLeftOverScroll();
        } else if (getScrollY() > 0) {
            overScrollListener.onBottomOverScroll();
        } else if (getScrollY() < 0) {
            overScrollListener.onTopOverScroll();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Asks for another frame so computeScroll runs again until the Scroller reports it has
            // finished.
            postInvalidate();
        }
    }
}
