package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's list of floors, whose last item holds the goods tabs with their own lists
 * (NestedInnerRecyclerView). When the list has scrolled to its end the tabs stick at the top
 * ("sticky"): from then on an upward drag scrolls the inner list, and a downward one scrolls the
 * inner list back to its top before the floors come back. The listeners hear each change of
 * that state.
 */
public class NestedOuterRecyclerView extends RecyclerView {

    /** Told when the tabs come to stick at the top, and when they leave it. */
    public interface NestedStateListener {
        void onNestedSticky();

        void onNestedNotSticky();
    }

    /** The host of a tab's inner list, as the goods fragment keeps it. */
    public interface NestedCallBack {
    }

    private final List<NestedStateListener> listeners = new ArrayList<>();
    private boolean sticky;
    private float downY;

    public NestedOuterRecyclerView(Context context) {
        super(context);
    }

    public NestedOuterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOuterListener(NestedStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOuterListener(NestedStateListener listener) {
        listeners.remove(listener);
    }

    /** Tells every listener the current state. */
    public void notifyNestedState() {
        for (NestedStateListener listener : new ArrayList<>(listeners)) {
            if (sticky) {
                listener.onNestedSticky();
            } else {
                listener.onNestedNotSticky();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        boolean atEnd = !canScrollVertically(1);
        if (atEnd != sticky) {
            sticky = atEnd;
            notifyNestedState();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getRawY();
        } else if (sticky && e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = e.getRawY() - downY;
            NestedInnerRecyclerView inner = findInner(this, (int) e.getRawX(), (int) e.getRawY());
            // Finger up: the inner list scrolls on. Finger down: the inner list first goes back to its top.
            if (inner != null && (dy < 0 || inner.canScrollVertically(-1))) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static NestedInnerRecyclerView findInner(ViewGroup group, int rawX, int rawY) {
        int[] location = new int[2];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!child.isShown()) {
                continue;
            }
            child.getLocationOnScreen(location);
            if (!new Rect(location[0], location[1], location[0] + child.getWidth(), location[1] + child.getHeight()).contains(rawX, rawY)) {
                continue;
            }
            if (child instanceof NestedInnerRecyclerView) {
                return (NestedInnerRecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                NestedInnerRecyclerView inner = findInner((ViewGroup) child, rawX, rawY);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
