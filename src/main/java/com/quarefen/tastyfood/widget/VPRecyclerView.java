/*
 * Holds a RecyclerView that keeps an enclosing ViewPager from intercepting its touches, plus
 * pull-back support for a ScrollDecor. PullBackHelper turns scroll updates into PULL and BACK
 * transitions stored in a caller's ScrollStateHolder and reports them through a PullCallback,
 * which posts each notice to its view. bind installs the listener; each update looks up the helper
 * for its decor and runs handleScroll.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.util.DensityUtil;

import unnamed.ScrollDecor;
import unnamed.ScrollUpdateListener;

public class VPRecyclerView extends RecyclerView {

    public VPRecyclerView(Context context) {
        super(context);
    }

    public VPRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VPRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Starts at this view, so the first step moves to the direct parent; the loop ends at the
        // nearest ViewPager ancestor, or at null when there is none.
        ViewParent parentViewPager = this;
        do {
            parentViewPager = parentViewPager.getParent();
        } while (!(parentViewPager instanceof ViewPager) && parentViewPager != null);

        // Repeated on each event because a ViewGroup clears this flag when a new gesture starts.
        if (parentViewPager != null)
            parentViewPager.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public static class PullBackHelper {

        /**
         * One helper per decor, keyed by hashCode, so two decors with equal hash codes share one
         * helper and its dragOffset.
         */
        private static SparseArray<PullBackHelper> helpers = new SparseArray<>();

        /**
         * 10dp converted to pixels once at class load; at density 3 it is 30px.
         */
        private static final float pullThreshold = DensityUtil.dpToPx(10.0f);
        /**
         * Latch for the release branch: zero lets a release fire; it is set to the threshold after
         * one fires and cleared when the offset returns to zero.
         */
        private float dragOffset = 0.0f;

        public static PullBackHelper forView(ScrollDecor decor) {
            int key = decor.hashCode();
            PullBackHelper helper = helpers.get(key);
            if (helper == null) {
                helper = new PullBackHelper();
                helpers.put(key, helper);
            }
            return helper;
        }

        /**
         * States other than 2 and 3 are ignored. A pull counts when offset is at or below minus
         * the threshold.
         */
        public void handleScroll(int state, final float offset, final ScrollStateHolder scrollStateHolder, PullCallback callback) {

            switch (state) {
                case 2: // 拖动中
                    // Notices fire only on a change of state: with a 30px threshold, offsets -35
                    // then -40 give one notifyPull, then -20 gives one notifyRecover. A holder
                    // that starts out returning null fires on the first update of either kind.
                    if (-offset >= pullThreshold) {
                        if (scrollStateHolder.getIOScrollState() != IOScrollState.PULL) {
                            scrollStateHolder.setIOScrollState(IOScrollState.PULL);
                            callback.notifyPull();
                        }
                    } else {
                        if (scrollStateHolder.getIOScrollState() != IOScrollState.BACK) {
                            scrollStateHolder.setIOScrollState(IOScrollState.BACK);
                            callback.notifyRecover();
                        }
                    }
                    break;
                case 3: // 松手回弹
                    // notifyUp goes out on every state-3 update, before any back or release
                    // notice.
                    callback.notifyUp();
                    // Example with 30px: a release at -40 sets dragOffset to 30, so later state-3
                    // updates still past the threshold, such as -35, fire no second release until
                    // the offset reaches zero.
                    if (-offset >= pullThreshold && dragOffset == 0) {
                        dragOffset = pullThreshold;
                        if (scrollStateHolder.getIOScrollState() != IOScrollState.BACK) {
                            scrollStateHolder.setIOScrollState(IOScrollState.BACK);
                            callback.notifyBack();
                        }
                        callback.notifyRelease();
                    }
                    // The cast truncates toward zero, so any offset strictly between -1 and 1
                    // resets the latch.
                    if ((int) offset == 0) {
                        dragOffset = 0;
                    }
                    break;
            }
        }

        /**
         * The helper this is called on is not itself used: each update looks up forView with the
         * decor the listener receives.
         */
        public void bind(final ScrollStateHolder scrollStateHolder, ScrollDecor decor, final PullCallback callback) {
            ScrollUpdateListener listener = new ScrollUpdateListener() {
                @Override
                public void onScrollUpdate(ScrollDecor decor, int state, float offset) {
                    forView(decor).handleScroll(state, offset, scrollStateHolder, callback);
                }
            };
            decor.setUpdateListener(listener);
        }

    }

    /**
     * Codes 0 and 1 come out through getStateCode; handleScroll compares the enum values, not the
     * codes.
     */
    public enum IOScrollState {
        PULL(0), BACK(1);

        private int stateCode;

        IOScrollState(int stateCode) {
            this.stateCode = stateCode;
        }

        public int getStateCode() {
            return stateCode;
        }
    }

    /**
     * Keeps the current state outside the helper; handleScroll reads it to detect a change and
     * writes the new state before sending the notice.
     */
    public interface ScrollStateHolder {
        IOScrollState getIOScrollState();

        void setIOScrollState(IOScrollState scrollState);
    }

    /**
     * Each notify method posts the matching callback to the view, so it runs later on the view's
     * thread instead of inside the scroll update; with a null view the callback runs directly.
     */
    public static abstract class PullCallback {

        private View view;

        public PullCallback(View view) {
            this.view = view;
        }

        public abstract void onBack();

        public abstract void onPull();

        public abstract void onRecover();

        public abstract void onRelease();

        /**
         * Optional hook with an empty body; the other four callbacks must be overridden.
         */
        public void onUp() {
        }

        public void notifyBack() {
            View view = this.view;
            if (view == null) {
                onBack();
                return;
            }
            // Posts run in the order queued, so the notices from one handleScroll call arrive in
            // the order they were sent.
            view.post(new Runnable() {
                @Override
                public void run() {
                    onBack();
                }
            });
        }

        public void notifyPull() {
            View view = this.view;
            if (view == null) {
                onPull();
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    onPull();
                }
            });
        }

        public void notifyRecover() {
            View view = this.view;
            if (view == null) {
                onRecover();
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    onRecover();
                }
            });
        }

        public void notifyUp() {
            View view = this.view;
            if (view == null) {
                onUp();
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    onUp();
                }
            });
        }

        public void notifyRelease() {
            View view = this.view;
            if (view == null) {
                onRelease();
                return;
            }
            view.post(new Runnable() {
                @Override
                public void run() {
                    onRelease();
                }
            });
        }

    }

}
