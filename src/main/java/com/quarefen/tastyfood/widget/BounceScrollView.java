/*
 * Horizontal scroll view for drags that start with the content scrolled fully to its left or right
 * end. The child view then follows the finger, scaled by bounceFraction, and on release animates
 * with an overshoot until its left edge is back at 0. The ends allowed to pull are decided once on
 * ACTION_DOWN and kept for the whole gesture. dispatchTouchEvent does the tracking, following one
 * active pointer across multi-touch changes, then passes each event on to the scroll view and
 * reports it as handled. One ValueAnimator, built in the constructor, serves every snap-back.
 */
package com.quarefen.tastyfood.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class BounceScrollView extends HorizontalScrollView {

    private static final int TYPE_NONE = 0;
    private static final int TYPE_LEFT = 1;
    private static final int TYPE_RIGHT = 2;
    private static final int TYPE_BOTH = 3;

    @IntDef(value = {TYPE_NONE, TYPE_LEFT, TYPE_RIGHT, TYPE_BOTH})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface BounceType {
    }

    private int bounceType = TYPE_NONE;

    /**
     * The share of each finger movement applied to the content while pulling. With 0.6 a 10px move
     * becomes 6px, and because the result is truncated a 1px move becomes 0.
     */
    private float bounceFraction = 0.6f;

    private static final float SCROLL_THRESHOLD = 1.01f;

    private View content;

    private int lastX;
    private boolean canBounceLeft;
    private boolean canBounceRight;
    /**
     * Id of the pointer whose x drives movement; set to -1 when the gesture ends.
     */
    private int activePointerId;

    private int maxDistance;
    /**
     * The offset already applied by the running animation. Each update shifts the content by the
     * difference from it, turning the animator's absolute values into relative moves.
     */
    private int lastOffset;
    private TimeInterpolator interpolator;
    private ValueAnimator animator;

    private OnBounceListener bounceListener;

    public BounceScrollView(Context context) {
        this(context, null);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
        initAnimator();
    }

    private void initAnimator() {
        interpolator = new OvershootInterpolator();
        animator = new ValueAnimator();
        animator.setDuration(400).setInterpolator(interpolator);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                // For example, an update from 40 to 25 shifts the content 15px left.
                content.offsetLeftAndRight(value - lastOffset);
                lastOffset = value;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Reset to the view's width on every changed layout, replacing any value given to
            // setMaxDistance.
            maxDistance = getWidth();
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Masking removes the pointer index bits so POINTER_DOWN and POINTER_UP are recognised for
        // any finger.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a snap-back where it is; the content keeps that offset and the
                // next release animates from it.
                if (animator.isStarted()) {
                    animator.cancel();
                }

                activePointerId = ev.getPointerId(0);
                lastX = (int) ev.getX();

                // Decided once per gesture; scrolling within the gesture doesn't change whether
                // the content may be pulled.
                canBounceLeft = canPullLeft();
                canBounceRight = canPullRight();

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The new finger becomes the active one, and lastX restarts from it so its first
                // move doesn't jump.
                final int index2 = ev.getActionIndex();
                lastX = (int) ev.getX(index2);
                activePointerId = ev.getPointerId(index2);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                final int index3 = ev.getActionIndex();
                if (ev.getPointerId(index3) == activePointerId) {
                    // If the active finger lifts, the other of the first two pointers takes over;
                    // lastX is then re-read from whichever pointer is active.
                    final int newIndex = index3 == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newIndex);
                }
                lastX = (int) ev.getX(ev.findPointerIndex(activePointerId));
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX(ev.findPointerIndex(activePointerId));
                int deltaX = moveX - lastX;
                // While a pull is allowed, parents are asked not to intercept, so they can't take
                // the drag; moveContent still shifts only in the allowed direction.
                if (canBounceLeft || canBounceRight) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    moveContent(deltaX);
                }

                lastX = moveX;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (canBounceLeft || canBounceRight) {
                    // Starting from the content's current left undoes exactly the offset built up
                    // by pulling and by any interrupted animation.
                    lastOffset = content.getLeft();
                    animator.setIntValues(lastOffset, 0);
                    animator.start();
                }
                activePointerId = -1;
                break;
            default:
                break;
        }

        // Returning true whatever the superclass returns keeps this view receiving the rest of the
        // gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }

    private void moveContent(int deltaX) {
        Log.e("##########","move: " +deltaX);
        // At the right end only leftward moves (negative deltaX) pull, and at the left end only
        // rightward ones. For example, deltaX -20 at the right end becomes -12 with the default
        // fraction.
        if (canBounceRight && deltaX < 0) {
            int offset = content.getRight();
            deltaX = (int) (deltaX * bounceFraction);
            content.offsetLeftAndRight(deltaX);
        }
        if (canBounceLeft && deltaX > 0) {
            int offset = Math.abs(content.getLeft() - content.getWidth());
            deltaX = (int) (deltaX * bounceFraction);
            content.offsetLeftAndRight(deltaX);
        }
    }

    public void setOnBounceListener(OnBounceListener listener) {
        bounceListener = listener;
    }

    private boolean canPullLeft() {
        boolean candLeft = false;
        if (bounceType == TYPE_BOTH || bounceType == TYPE_LEFT) return false;
        int offset = getScrollX();
        Log.e("##########","isCanPullLeft: "+(offset == 0));
        // The content is at the left end when getScrollX is 0.
        if (content != null && offset == 0) {
            candLeft = true;
        }
        return candLeft;
    }

    private boolean canPullRight() {

        boolean canRight = false;

        if (bounceType == TYPE_BOTH || bounceType == TYPE_RIGHT) return false;

        if (content == null) return false;

        int contentWidth = content.getWidth();

        int containerWidth = getWidth();

        int scrollX = getScrollX();

        // The largest scroll offset; content no wider than the view gives 0 or less, and then
        // pulling right is never allowed.
        int maxScrollX = contentWidth - containerWidth;

        if (maxScrollX > 0 && maxScrollX == scrollX) {
            canRight = true;
        }

        Log.e("##########", "isCanPullRight: " + canPullLeft());

        return canRight;
    }

    public float getBounceFraction() {
        return bounceFraction;
    }

    public void setBounceFraction(float bounceFraction) {
        this.bounceFraction = bounceFraction;
    }

    public int getMaxDistance() {
        return maxDistance;
    }

    public void setMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
    }

    public TimeInterpolator getInterpolator() {
        return interpolator;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        // Ignored when null or when it is already the animator's interpolator.
        if (interpolator != null && interpolator != animator.getInterpolator()) {
            animator.setInterpolator(interpolator);
            this.interpolator = interpolator;
        }
    }

    public int getBounceType() {
        return bounceType;
    }

    /**
     * Read only by canPullLeft and canPullRight, so a change takes effect at the next ACTION_DOWN.
     */
    public void setBounceType(@BounceType int bounceType) {
        this.bounceType = bounceType;
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public interface OnBounceListener {
        void onBounceStart();

        void onBounceEnd();
    }

}
