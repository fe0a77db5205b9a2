/*
 * Extends ScrollView with a rubber-band pull: when the user drags past the top or bottom, the
 * first child moves by a quarter of the finger's travel and springs back on release. handleTouch,
 * called from onTouchEvent before normal scrolling, saves the child's resting bounds on the first
 * move at a limit and moves the child on later moves. restoreContent puts the child back and
 * clears those bounds. ScrollTapListener receives half the child's top while pulling and 0 on
 * release, and LayoutChangeListener receives every scroll change.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import unnamed.LayoutChangeListener;
import unnamed.ScrollTapListener;

public class CustomerScrollView extends ScrollView {
    /**
     * Drag distance is divided by this, so the content moves a quarter as far as the finger.
     */
    private static final int DRAG_DIVISOR = 4;
    private ScrollTapListener scrollTapListener;
    private View contentView;
    /**
     * Empty while not pulled; during a pull it holds the child's resting frame, and isPulled tests
     * whether it is empty.
     */
    private Rect originalBounds = new Rect();
    private float lastY;
    private LayoutChangeListener scrollViewListener = null;

    public CustomerScrollView(Context context) {
        super(context);
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is tracked; without one, onTouchEvent goes straight to ScrollView.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.onTouchEvent(ev);
        }
        handleTouch(ev);
        return super.onTouchEvent(ev);
    }

    public void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isPulled()) {
                    if (scrollTapListener != null) {
                        scrollTapListener.onScrollTap(0);
                    }
                    restoreContent();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float cacheY = lastY;
                float currentY = ev.getY();
                // The float difference is cast to int before the division, which truncates toward
                // zero. With lastY 100 and currentY 140 the result is -40 / 4 = -10, so top
                // becomes getTop() + 10 and the content moves down 10 px as the finger drags down.
                int diff = (int) (cacheY - currentY) / DRAG_DIVISOR;
                lastY = currentY;
                if (isAtScrollLimit()) {
                    // The first move at a limit only saves the resting bounds, without shifting,
                    // so restoreContent has a frame to return to.
                    if (originalBounds.isEmpty()) {
                        originalBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(),
                                contentView.getBottom());
                        return;
                    }
                    int top = contentView.getTop() - diff;

                    if (scrollTapListener != null) {
                        scrollTapListener.onScrollTap(contentView.getTop() / 2);
                    }

                    contentView.layout(contentView.getLeft(), top, contentView.getRight(), contentView.getBottom() -
                            diff);
                }
                break;
        }
    }

    public void restoreContent() {
        // The child is laid out at its saved frame at once while the 200 ms translation animates
        // it from the pulled offset; clearing the bounds ends the pulled state.
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), originalBounds.top);

        animation.setDuration(200);
        contentView.startAnimation(animation);
        contentView.layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
        originalBounds.setEmpty();
    }


    public boolean isPulled() {
        return !originalBounds.isEmpty();
    }

    public boolean isAtScrollLimit() {
        // Example: content measured at 1500 px in a 1000 px view gives an offset of 500, so
        // scrollY 0 (top) or 500 (bottom) counts as a limit.
        int offset = contentView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return scrollY == 0 || scrollY == offset;
    }

    public ScrollTapListener getmOnScrollTap() {
        return scrollTapListener;
    }

    public void setmOnScrollTap(ScrollTapListener mOnScrollTap) {
        this.scrollTapListener = mOnScrollTap;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            scrollViewListener.onBoundsChanged(l, t, oldl, oldt);
        }
    }

    public LayoutChangeListener getScrollViewListener() {
        return scrollViewListener;
    }

    public void setScrollViewListener(LayoutChangeListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
