package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.Log;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * A simple dual axis scroller that models the scroller with two separate Scrollers along each axis.
 *
 */
public class DualAxisScroller {

    /**
     * Create a Scroller without an interpolator.
     */
    public DualAxisScroller(Context context) {
        this(context, null);
    }

    /**
     * Create a Scroller with the specified interpolator and flywheel behavior enabled.
     */
    public DualAxisScroller(Context context, Interpolator interpolator) {
        this(context, interpolator, true);
    }

    /**
     * Create a Scroller with the specified interpolator. With flywheel enabled a new fling
     * in the same direction adds the current velocity.
     */
    public DualAxisScroller(Context context, Interpolator interpolator, boolean flywheel) {
        // Without an interpolator a scroll moves at a constant rate.
        mInterpolator = interpolator != null ? interpolator : new LinearInterpolator();
        mFlywheel = flywheel;
        horizontalScroller = new AxisScroller(context);
        verticalScroller = new AxisScroller(context);
    }

    /**
     * The interpolator used for scrolling.
     */
    private Interpolator mInterpolator;

    /**
     * The Axis scrollers for scrolling using fling/scroll/spring back.
     */
    public final AxisScroller horizontalScroller;
    public final AxisScroller verticalScroller;

    /**
     * Flag of fling/scroll/spring back using AxisScroller.
     */
    private int mode;
    /**
     * MODE_SCROLL interpolates both axes with mInterpolator. MODE_FLING runs each AxisScroller's
     * own state machine and is also used for spring back.
     */
    private static final int MODE_SCROLL = 0;
    private static final int MODE_FLING = 1;

    private final boolean mFlywheel;

    private static final int DEFAULT_DURATION = 250;

    @Deprecated
    public DualAxisScroller(Context context, Interpolator interpolator, float flingFriction, float deprecatedDesiredMode) {
        // flingFriction and deprecatedDesiredMode are ignored, and this form always enables the
        // flywheel.
        this(context, interpolator, true);
    }

    @Deprecated
    public DualAxisScroller(Context context, Interpolator interpolator, float flingFriction, float deprecatedDesiredMode, boolean flywheelEnabled) {
        // flingFriction and deprecatedDesiredMode are ignored.
        this(context, interpolator, flywheelEnabled);
    }

    public final void setFriction(float friction) {
        horizontalScroller.setFriction(friction);
        verticalScroller.setFriction(friction);
    }

    public final boolean isFinished() {
        return horizontalScroller.mFinished && verticalScroller.mFinished;
    }

    public final void setFinished(boolean finished) {
        // Only the flags change. Unlike abortAnimation, mCurr stays where it is.
        horizontalScroller.mFinished = verticalScroller.mFinished = finished;
    }

    /**
     * Returns the start position of the X scroll.
     */
    public final int getStartX() {
        return horizontalScroller.mStart;
    }

    /**
     * Returns the start position of the Y scroll.
     */
    public final int getStartY() {
        return verticalScroller.mStart;
    }

    /**
     * Returns the magnitude of the current velocity of both axes.
     */
    public float getCurrVelocity() {
        // Example: 300 px/s on X and 400 on Y give 500.
        return (float) Math.hypot(horizontalScroller.mCurrVelocity, verticalScroller.mCurrVelocity);
    }

    /**
     * Returns the current X position.
     */
    public final int getCurrX() {
        return horizontalScroller.mCurr;
    }

    /**
     * Returns the current Y position.
     */
    public final int getCurrY() {
        return verticalScroller.mCurr;
    }

    /**
     * Returns the final X position of this scroller. For duration-based scrolls called with
     * {@link #startScroll(int, int, int, int)} the final position will be the same as the
     * scroll destination. For fling-based scrolls the actual destination X position may
     * vary depending on the velocity of the scrolling.
     *
     * @return The final X scroll position.
     */
    public final int getFinalX() {
        return horizontalScroller.mFinal;
    }

    /**
     * Returns the final Y position of this scroller. For duration-based scrolls called with
     * {@link #startScroll(int, int, int, int)} the final position will be the same as the
     * scroll destination. For fling-based scrolls the actual destination Y position may
     * vary depending on the velocity of the scrolling.
     *
     * @return The final Y scroll position.
     */
    public final int getFinalY() {
        return verticalScroller.mFinal;
    }

    /**
     * Returns the longer of the two axis durations.
     *
     * @return The total duration, in milliseconds.
     */
    @Deprecated
    public final int getDuration() {
        return Math.max(horizontalScroller.mDuration, verticalScroller.mDuration);
    }

    /**
     * Extends the duration of both axes.
     *
     * @param extend Additional time to scroll in milliseconds.
     * @see #setFinalX(int)
     * @see #setFinalY(int)
     */
    @Deprecated
    public void extendDuration(int extend) {
        // Each axis's duration becomes the time passed since its own start plus extend. 100 ms in
        // with extend 50 gives 150.
        horizontalScroller.extendDuration(extend);
        verticalScroller.extendDuration(extend);
    }

    /**
     * Sets the final position of the horizontal axis.
     *
     * @param newX The new final X position.
     */
    @Deprecated
    public void setFinalX(int newX) {
        // Marks the axis unfinished without changing its duration, its state or the shared mode.
        horizontalScroller.setFinalPosition(newX);
    }

    /**
     * Sets the final position of the vertical axis.
     *
     * @param newY The new final Y position.
     */
    @Deprecated
    public void setFinalY(int newY) {
        verticalScroller.setFinalPosition(newY);
    }


    /**
     * Call this when you want to know the new location.  If it returns true,
     * the animation is not yet finished.
     */
    public boolean update() {

        // Don't need to go through this switch statement if the scroller is already done with its scroll.
        if (isFinished()) {
            return false;
        }

        switch (mode) {
            case MODE_SCROLL:
                // Both axes use the horizontal axis's start time and duration, and startScroll
                // gives them the same duration. Example: 125 of 250 ms with a linear interpolator
                // puts each axis halfway from mStart to mFinal.
                long time = AnimationUtils.currentAnimationTimeMillis();

                long timePassed = time - horizontalScroller.mStartTime;

                if (timePassed < horizontalScroller.mDuration) {
                    float sc = mInterpolator.getInterpolation((float) timePassed / horizontalScroller.mDuration);
                    horizontalScroller.interpolateCurr(sc);
                    verticalScroller.interpolateCurr(sc);
                } else {
                    // This call still returns true. The caller sees false only on the next call.
                    abortAnimation(); //Cause the scroller to finish so that the final value is correct
                }
                break;
            case MODE_FLING:
                // updateScroll returns false once the current state's time is up. update then
                // moves to the next state, and the axis is finished only when that also returns
                // false. An axis that is already finished is skipped.
                if (!horizontalScroller.mFinished && !horizontalScroller.updateScroll() && !horizontalScroller.update()) {
                    // End quickly and cleanly.
                    horizontalScroller.finish();
                }

                if (!verticalScroller.mFinished && !verticalScroller.updateScroll() && !verticalScroller.update()) {
                    verticalScroller.finish();
                }
                break;
            default:
                break;
        }

        return true;

    }

    /**
     * Start scrolling based on a scroll gesture.
     *
     * @param startX Starting point of the scroll (X)
     * @param startY Starting point of the scroll (Y)
     * @param dx     Distance to travel along the X axis.
     * @param dy     Distance to travel along the Y axis.
     */
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, DEFAULT_DURATION);
    }

    /**
     * Start scrolling based on a scroll gesture.
     *
     * @param startX   Starting point of the scroll (X)
     * @param startY   Starting point of the scroll (Y)
     * @param dx       Distance to travel along the X axis.
     * @param dy       Distance to travel along the Y axis.
     * @param duration Duration of the scroll in milliseconds.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = MODE_SCROLL;
        horizontalScroller.startScroll(startX, dx, duration);
        verticalScroller.startScroll(startY, dy, duration);
    }

    /**
     * Springs back into the given bounds on both axes.
     *
     * @param startX Starting point of the scroll (X)
     * @param startY Starting point of the scroll (Y)
     * @param minX   Minimum valid X value.
     * @param maxX   Maximum valid X value.
     * @param minY   Minimum valid Y value.
     * @param maxY   Maximum valid Y value.
     * @return True if either axis starts a spring back.
     */
    public boolean springBack(int startX, int startY, int minX, int maxX, int minY, int maxY) {
        // An axis already inside its bounds ends finished at once.
        mode = MODE_FLING;

        boolean spingingX = horizontalScroller.springBack(startX, minX, maxX);
        boolean springingY = verticalScroller.springBack(startY, minY, maxY);

        return spingingX || springingY;
    }

    /**
     * Start scrolling based on a fling gesture. The distance travelled will
     * depend on the initial velocity of the fling.
     *
     * @param startX    Starting point of the scroll (X)
     * @param startY    Starting point of the scroll (Y)
     * @param velocityX Initial velocity of the fling (X) measured in pixels per
     *                  second.
     * @param velocityY Initial velocity of the fling (Y) measured in pixels per
     *                  second
     * @param minX      Minimum X value. The scroller will not scroll past this
     *                  point.
     * @param maxX      Maximum X value. The scroller will not scroll past this
     *                  point.
     * @param minY      Minimum Y value. The scroller will not scroll past this
     *                  point.
     * @param maxY      Maximum Y value. The scroller will not scroll past this
     *                  point.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        // overX and overY of 0 allow no travel past the bounds.
        flingWithLimits(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
    }

    /**
     * Start scrolling based on a fling gesture.
     *
     * @param startX    Starting point of the scroll (X)
     * @param startY    Starting point of the scroll (Y)
     * @param velocityX Initial velocity of the fling (X) measured in pixels per
     *                  second.
     * @param velocityY Initial velocity of the fling (Y) measured in pixels per
     *                  second
     * @param minX      Minimum X value. The scroller will not scroll past this
     *                  point.
     * @param maxX      Maximum X value. The scroller will not scroll past this
     *                  point.
     * @param minY      Minimum Y value. The scroller will not scroll past this
     *                  point.
     * @param maxY      Maximum Y value. The scroller will not scroll past this
     *                  point.
     * @param overX     allow over scrolling in X direction before hard limit.
     * @param overY     allow over scrolling in Y direction before hard limit.
     */
    public void flingWithLimits(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Continue a scroll or fling in progress
        if (mFlywheel && !isFinished()) {
            // Flywheel: if both axes keep the sign of the current velocity, the old velocity is
            // added, so 1000 plus a new 1500 gives 2500. An axis at rest matches a zero new
            // velocity, since signum(0) equals signum(0). The compound assignment truncates the
            // float sum to int.
            float oldVelocityX = horizontalScroller.mCurrVelocity;
            float oldVelocityY = verticalScroller.mCurrVelocity;
            if (Math.signum(velocityX) == Math.signum(oldVelocityX)
                    &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode = MODE_FLING;
        horizontalScroller.startFling(startX, velocityX, minX, maxX, overX);
        verticalScroller.startFling(startY, velocityY, minY, maxY, overY);
    }

    /**
     * Notify the scroller that we've reached a horizontal boundary.
     * Only takes effect while the horizontal axis is in its spline fling state.
     *
     * @param startX     Starting position
     * @param finalX     Final position
     * @param overX      The allowed overshoot distance before snapping to the limit.
     */
    public void notifyHorizontalEdge(int startX, int finalX, int overX) {
        // finalX is passed as both bounds of startAfterEdge.
        horizontalScroller.startEdgeRebound(startX, finalX, overX);
    }

    /**
     * Notify the scroller that we've reached a vertical boundary.
     * Only takes effect while the vertical axis is in its spline fling state.
     *
     * @param startY Starting position
     * @param finalY Final position
     * @param overY  The allowed overshoot distance before snapping to the limit.
     */
    public void notifyVerticalEdge(int startY, int finalY, int overY) {
        verticalScroller.startEdgeRebound(startY, finalY, overY);
    }

    /**
     * Returns whether either axis is unfinished and outside its spline fling state.
     */
    public boolean isFlinging() {
        // Ask the individual AxisScrollers if scrolling.
        return (!horizontalScroller.mFinished && horizontalScroller.mState != AxisScroller.STATE_SCROLLING)
                ||
                (!verticalScroller.mFinished && verticalScroller.mState != AxisScroller.STATE_SCROLLING);
    }

    /**
     * Stops the animation. Contrary to {@link #setFinished(boolean)},
     * aborting the animating cause the scroller to move to the final x and y
     * position
     *
     * @see #setFinished(boolean)
     */
    public void abortAnimation() {
        horizontalScroller.finish();
        verticalScroller.finish();
    }

    /**
     * Returns the total time elapsed so far from both Axis'.
     * It uses whichever started first
     *
     * @return The time elapsed in milliseconds.
     */
    public int getTimePassed() {
        // Measured from the earlier of the two axis start times.
        return (int) (AnimationUtils.currentAnimationTimeMillis() - Math.min(horizontalScroller.mStartTime, verticalScroller.mStartTime));
    }

    /**
     * @param xVelocity The proposed velocity of the x component.
     * @param yVelocity The proposed velocity of the y component.
     * @return true if the proposed velocities could be construed as similar to the current
     * scroll direction, or false if they differs significantly.
     */
    public boolean isScrollingInDirection(float xVelocity, float yVelocity) {
        // A zero velocity component only matches a zero distance on that axis. The result is
        // always false once the scroller is finished.
        final int dx = horizontalScroller.mFinal - horizontalScroller.mStart;
        final int dy = verticalScroller.mFinal - verticalScroller.mStart;

        return !isFinished() && Math.signum(xVelocity) == Math.signum(dx) && Math.signum(yVelocity) == Math.signum(dy);
    }


    /**
     * AxisScroller manages the motion along one axis: a plain interpolated scroll, a spline
     * fling, a constant deceleration past an edge and a spring back into the bounds.
     */
    public static class AxisScroller {

        /**
         * The scroll state along this axis.
         */
        private int mState = STATE_SCROLLING;

        /**
         * Whether the motion along this axis has finished.
         */
        private boolean mFinished = true;

        /**
         * The scrolling start position along this axis.
         */
        private int mStart;

        /**
         * The current position along this axis.
         */
        private int mCurr;

        /**
         * The scrolling end position along this axis.
         */
        private int mFinal;

        /**
         * The initial velocity along this axis.
         */
        private int mVelocity;

        /**
         * The velocity at any instant during a scroll along this axis
         */
        private float mCurrVelocity;

        /**
         * The amount of friction applied to flings along this axis. The default value
         * is ({@link ViewConfiguration#getScrollFriction()}).
         */
        private float mFriction = ViewConfiguration.getScrollFriction();

        /**
         * Signed acceleration in px/s², kept opposite to the motion. The spring back and
         * decelerating states use it, and computeOverScrollDeceleration may raise it.
         */
        private float mDeceleration;

        /**
         * The start time of the scroll for this axis.
         */
        private long mStartTime;

        /**
         * The duration of the motion along this axis.
         */
        private int mDuration;

        /**
         * The duration of the spline fling for this axis.
         */
        private int mSplineDuration;

        /**
         * The distance covered by the spline fling for this axis.
         */
        private int mSplineDistance;

        /**
         * The calculated max over fling distance outside scroll bounds.
         */
        private int mOverDistance;

        /**
         * Physical factor derived from the screen density.
         */
        private float mPhysicalCoeff;


        /**
         * STATE_SCROLLING is the spline fling, STATE_DECELERATING the constant-deceleration travel
         * past an edge, and STATE_SPRING_BACK the eased return to the edge.
         */
        private static final int STATE_SCROLLING = 0,
                STATE_SPRING_BACK = 1,
                STATE_DECELERATING = 2;

        // exponent of the spline fling model
        private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

        /**
         * The fixed deceleration for spring back and edge travel. Its sign comes from
         * getDeceleration.
         */
        private static final float DECELERATION_MAGNITUDE = 2000.0f;
        /**
         * The static block uses these values as literals, so editing a constant here leaves the
         * tables unchanged. Of these, only SPLINE_CONTROL_X1 is read elsewhere, in
         * getFlingDurationForDistance.
         */
        private static final float SPLINE_CONTROL_X0 = 0.175f;
        private static final float SPLINE_CONTROL_Y1 = 0.5f;
        private static final float SPLINE_CONTROL_X1 = 0.35f;
        private static final float SPLINE_CONTROL_X2 = 0.35000002f;
        private static final float SPLINE_END_VALUE = 1.0f;
        private static final int SPLINE_SIZE = 100;

        /**
         * One entry per hundredth plus the end point at index SPLINE_SIZE, so lookups at index + 1
         * stay in range.
         */
        private static final float[] SPLINE_POSITION = new float[SPLINE_SIZE + 1];
        private static final float[] SPLINE_VELOCITY = new float[SPLINE_SIZE + 1];

        /*
         * Precomputes the spline lookup tables by bisecting the cubic curves.
         */
        static {
            // startTime and endTime are lower bounds carried across iterations. Both cubics rise
            // with t, so the solution for a larger fraction never lies below the previous one.
            float startTime = 0.0F;
            float endTime = 0.0F;

            for (int trajectoryIndex = 0; trajectoryIndex < SPLINE_SIZE; ++trajectoryIndex) {
                float timeCoefficent = (float) trajectoryIndex / SPLINE_SIZE;
                float currentTime = 1.0F;

                // Bisects t in [startTime, 1] until the cubic with control values 0.175 and 0.35
                // equals i / 100 within 1e-5. The cubic with 0.5 and 1 is then stored at that t as
                // the position.
                while (true) {
                    float midPointTime = startTime + (currentTime - startTime) / 2.0F;
                    float invertCoefficent = 1.0F - midPointTime;
                    float timeCoeff = 3.0F * midPointTime * invertCoefficent;
                    float posCubed = midPointTime * midPointTime * midPointTime;
                    float distanceCoeff = timeCoeff * (invertCoefficent * 0.175F + midPointTime * 0.35000002F) + posCubed;
                    if (Math.abs(distanceCoeff - timeCoefficent) < 1.0E-5D) {
                        SPLINE_POSITION[trajectoryIndex] = timeCoeff * (invertCoefficent * 0.5F + midPointTime) + posCubed;
                        float currentValue = 1.0F;

                        // The second table swaps the curves. t solves the 0.5 cubic for i / 100
                        // and the 0.175/0.35 cubic is stored, giving the inverse mapping that
                        // adjustDuration reads. For i = 0 both searches settle near t = 0 and
                        // store about 0.
                        while (true) {
                            midPointTime = endTime + (currentValue - endTime) / 2.0F;
                            invertCoefficent = 1.0F - midPointTime;
                            timeCoeff = 3.0F * midPointTime * invertCoefficent;
                            posCubed = midPointTime * midPointTime * midPointTime;
                            distanceCoeff = timeCoeff * (invertCoefficent * 0.5F + midPointTime) + posCubed;
                            if (Math.abs(distanceCoeff - timeCoefficent) < 1.0E-5D) {
                                SPLINE_VELOCITY[trajectoryIndex] = timeCoeff * (invertCoefficent * 0.175F + midPointTime * 0.35000002F) + posCubed;
                                break;
                            }

                            if (distanceCoeff > timeCoefficent) {
                                currentValue = midPointTime;
                            } else {
                                endTime = midPointTime;
                            }
                        }

                        break;
                    }

                    if (distanceCoeff > timeCoefficent) {
                        currentTime = midPointTime;
                    } else {
                        startTime = midPointTime;
                    }
                }
            }

            // Both cubics reach 1 at t = 1.
            SPLINE_VELOCITY[SPLINE_SIZE] = SPLINE_POSITION[SPLINE_SIZE] = 1.0F;
        }

        /**
         * Construct an AxisScroller.
         *
         * @param context Context to derive physical parameters from (dpi)
         */
        AxisScroller(final Context context) {
            // Density 2 gives ppi 320 and mPhysicalCoeff of about 103,780.
            final float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
            // gravity in inches per second squared
            mPhysicalCoeff = ppi
                    * 386.0878f
                    * 0.84f;
        }

        /**
         * Sets the friction used by flings along this axis.
         *
         * @param friction modifier for the deceleration of the scroll
         */
        void setFriction(final float friction) {
            mFriction = friction;
        }

        /**
         * Interpolate for scrolling within the current axis.
         *
         * @param timeElapse interpolated fraction of the scroll.
         */
        void interpolateCurr(final float timeElapse) {
            // Example: mStart 100, mFinal 300 and fraction 0.25 give 150.
            mCurr = mStart + Math.round(timeElapse * (mFinal - mStart));
        }

        /**
         * Shortens the duration when a fling is clamped before its original end.
         *
         * @param origStart start of traversal before adjustment
         * @param origEnd   end of traversal before adjustment
         * @param changeEnd modified end of traversal.
         */
        private void adjustDuration(final int origStart, final int origEnd, final int changeEnd) {
            int originalDuration;
            float velocityCurveCoeff, distanceCurveCoeff;
            float timeCoeff;

            // Example: a fling from 0 planned to reach 1000 but clamped at 500 gives ratio 0.5 and
            // index 50. The value interpolated between SPLINE_VELOCITY[50] and [51] is the time
            // fraction at which the spline has covered half its distance, and mDuration is scaled
            // by it, truncated to int. A ratio of 1 or more leaves mDuration unchanged.
            // mSplineDuration is not touched, which is how update later tells a clamped fling from
            // a full one.
            int originalDistance = origEnd - origStart;
            // fraction of the original distance that is still travelled
            float timeCurveCoeff = Math.abs((float) (changeEnd - origStart) / originalDistance);
            // index into the spline table
            originalDuration = (int) (timeCurveCoeff * 100.0f);
            if (originalDuration < 100) {
                distanceCurveCoeff = originalDuration / 100.0F;
                velocityCurveCoeff = (originalDuration + 1) / 100.0F;
                timeCoeff = SPLINE_VELOCITY[originalDuration];
            /* linear interpolation between neighbouring table entries */
                timeCoeff += (timeCurveCoeff - distanceCurveCoeff) / (velocityCurveCoeff - distanceCurveCoeff) * (SPLINE_VELOCITY[originalDuration + 1] - timeCoeff);

                mDuration *= timeCoeff;
            }
        }

        /**
         * Start a scroll in the given axis.
         *
         * @param startValue Starting value for the scroll
         * @param dx         Amount to scroll by for this axis.
         * @param duration   Duration of the scroll in milliseconds.
         */
        void startScroll(final int startValue, final int dx, final int duration) {
            // mState is left as it was. MODE_SCROLL never reads it.
            mFinished = false;
            mStart = startValue;
            mCurr = startValue;
            mFinal = startValue + dx;
            mStartTime = AnimationUtils.currentAnimationTimeMillis();
            mDuration = duration;
            mDeceleration = 0f;
            mVelocity = 0;
        }

        /**
         * Stops the animation and moves to the final position.
         */
        void finish() {
            mCurr = mFinal;
            mFinished = true;
        }

        /**
         * Set the final position for this axis.
         *
         * @param position new final position for the scroller
         */
        void setFinalPosition(final int position) {
            mFinal = position;
            mFinished = false;
        }

        /**
         * Extend the duration of a scroll in progress.
         *
         * @param extend The additional time to scroll in milliseconds.
         */
        void extendDuration(final int extend) {
            long passed = (int) (AnimationUtils.currentAnimationTimeMillis() - mStartTime);
            mDuration = (int) passed + extend;
            mFinished = false;
        }

        /**
         * Starts a spring back if the start lies outside the given bounds.
         *
         * @param start Starting value for the scroll
         * @param min   Minimum value for the scroll
         * @param max   Maximum value for the scroll
         * @return True if a spring back was started
         */
        boolean springBack(final int start, final int min, final int max) {
            // Starts finished and at rest on start. Only startSpringBack clears mFinished, so the
            // result is true only when start lies strictly outside [min, max].
            mFinished = true;
            mStart = start;
            mFinal = start;
            mCurr = start;
            mVelocity = 0;
            mStartTime = AnimationUtils.currentAnimationTimeMillis();
            mDuration = 0;
            if (start < min) {
                startSpringBack(start, min, 0);
            } else if (start > max) {
                startSpringBack(start, max, 0);
            }

            return !mFinished;
        }

        /**
         * Initialize a spring back.
         *
         * @param start    Starting value for the scroll.
         * @param end      The snap point of the rebound.
         * @param velocity Initial value when the scroll is started.
         */
        private void startSpringBack(final int start, final int end, final int velocity) {
            mFinished = false;
            mState = STATE_SPRING_BACK;
            mStart = start;
            mCurr = start;
            mFinal = end;
            // delta 100 gives deceleration -2000 and mDuration 1000 * sqrt(200 / 2000), about 316
            // ms. delta -100 gives +2000 and the same duration. mVelocity only carries the
            // direction read by updateScroll, and mOverDistance carries the amplitude.
            final int delta = start - end;
            mDeceleration = getDeceleration(delta);
            // TODO take velocity into account
            mVelocity = -delta;
            mOverDistance = Math.abs(delta);
            // time to cover the distance from rest under constant deceleration
            mDuration = (int) (1000.0 * Math.sqrt(-2.0 * delta / mDeceleration));
        }

        /**
         * Logarithm of the velocity relative to friction, used by the spline fling model.
         *
         * @param velocity initial velocity
         * @return the logarithmic deceleration term.
         */
        private double computeSplineLog(final int velocity) {
            // Velocity 0 would give log(0). Every caller reaches this only with a nonzero
            // velocity. Example with mFriction * mPhysicalCoeff = 1556.7: velocity 4000 gives
            // ln(1400 / 1556.7), about -0.106.
            final double splineDeceleration = Math.log(Math.abs(velocity) * 0.35f / (mFriction * mPhysicalCoeff));
            return splineDeceleration;
        }

        /**
         * Distance covered by a fling with the given velocity.
         *
         * @param velocity initial velocity
         * @return the total distance of the fling.
         */
        public double getSplineFlingDistance(final int velocity) {
            final double currentDeceleration = computeSplineLog(velocity);
            // DECELERATION_RATE is about 2.358, so the exponent factor is about 1.736. For the
            // 4000 px/s example this gives 1556.7 * exp(-0.184), about 1295 px. The result carries
            // no sign, so callers apply it.
            final double distance = mFriction * mPhysicalCoeff * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * currentDeceleration);
            return distance;
        }

        /**
         * Inverse of {@link #getSplineFlingDistance(int)}: the fling velocity that covers the given distance.
         *
         * @param distance the distance of the fling.
         * @return the matching velocity.
         */
        public int getFlingDurationForDistance(final double distance) {
            // Inverts getSplineFlingDistance, so about 1295 px gives back about 4000. The result
            // is truncated to int and carries no sign.
            final double physicalFriction = mFriction * mPhysicalCoeff;
            final double DecelerationMinusOne = DECELERATION_RATE - 1.0;
            double stretchedDistance = distance / physicalFriction;
            stretchedDistance = Math.log(stretchedDistance) * DecelerationMinusOne / (DecelerationMinusOne + 1.0f);
            stretchedDistance = Math.exp(stretchedDistance);
            final double found = (stretchedDistance * physicalFriction / SPLINE_CONTROL_X1);
            return (int) found;
        }


        /**
         * Duration of a fling with the given velocity.
         *
         * @param velocity initial velocity
         * @return the duration in milliseconds.
         */
        private int getSplineFlingDuration(final int velocity) {
            final double deceleration = computeSplineLog(velocity);
            // The exponent factor 1 / (rate - 1) is about 0.736. The 4000 px/s example gives
            // exp(-0.078), about 0.925 s, returned as 924 ms after truncation.
            final double timeElapse = Math.exp(deceleration / (DECELERATION_RATE - 1.0));
            return (int) (1000.0 * timeElapse);
        }

        /**
         * Shifts the start time and position so that the decelerating motion reaches the edge
         * with the given velocity.
         *
         * @param start    Starting value to scroll from
         * @param end      Ending value to scroll to
         * @param velocity velocity at the start
         */
        private void adjustStartForEdge(final int start, final int end, final int velocity) {
            // Fits the motion onto one constant-deceleration arc that starts at the edge. v² /
            // (2|a|) is the distance still covered after start, dur is the time from the edge to
            // the stop, and -v / a is the time from start to the stop. Example: start 1100, edge
            // 1000, velocity 400 and a = -2000 give 40 + 100 = 140 px, dur about 0.374 s and 0.2 s
            // to the stop. mStartTime then moves back 174 ms, and the edge velocity is 748 px/s,
            // which slows to 400 px/s by 1100.
            final float velocityMagnitude = (float) velocity * velocity;

            final float deltaVelocity = velocityMagnitude / 2.0f / Math.abs(mDeceleration);

            float trajectoryDistance = deltaVelocity + Math.abs(end - start);

            final float dur = (float) Math.sqrt(2.0 * trajectoryDistance / Math.abs(mDeceleration));

            final float currentVelocity = -velocity / mDeceleration;
            final int timeElapse = (int) ((dur - currentVelocity) * 1000.0f);

            // move the start back in time so the motion begins at the edge
            mStartTime -= timeElapse;
            mStart = end;
            mCurr = mStart;
            mVelocity = (int) (-dur * mDeceleration);
        }

        /**
         * Starts a constant deceleration that continues past the edge.
         *
         * @param start    Starting value
         * @param end      the edge
         * @param velocity Current velocity
         */
        private void startDecelerationToEdge(final int start, final int end, final int velocity) {
            // With zero velocity the direction comes from start - end, so the deceleration points
            // back toward the edge.
            mDeceleration = getDeceleration(velocity == 0 ? start - end : velocity);
            adjustStartForEdge(start, end, velocity);
            computeOverScrollDeceleration();
        }

        /**
         * Handles a fling that starts outside the bounds.
         *
         * @param start     Starting value
         * @param min       Minimum value for the range of scrollable object.
         * @param max       Maximum value for the range of scrollable object.
         * @param velocity  with which the fling originates.
         */
        private void startAfterEdge(final int start, final int min, final int max, final int velocity) {

            // Only a start strictly inside is rejected, and one exactly on min or max proceeds.
            // startEdgeRebound passes the edge as both bounds, so it never takes this branch.
            if (start > min && start < max) {
                Log.e("OverScroller", "startAfterEdge called from a valid position");
                mFinished = true;
                return;
            }
            final boolean positive = start > max;
            final int edge = positive ? max : min;
            final int overScroll = start - edge;
            // A product of 0 or more means moving away from the bounds or at rest. The axis
            // travels out under constant deceleration, then springs back.
            final boolean keepIncreasing = overScroll * velocity >= 0;
            if (keepIncreasing) {
                startDecelerationToEdge(start, edge, velocity);
            } else {
                // moving back towards the bounds: fling if the velocity carries past the edge, else spring back
                final double overDistance = getSplineFlingDistance(velocity);
                // The new bounds run from the far edge up to start. start is therefore inside them
                // and the fling uses the spline state, with the mOverDistance already held.
                if (overDistance > Math.abs(overScroll)) {
                    startFling(start, velocity, positive ? min : start, positive ? start
                            : max, mOverDistance);
                } else {
                    startSpringBack(start, edge, velocity);
                }
            }
        }


        /**
         * Restarts a spline fling at an edge.
         *
         * @param start       Starting value
         * @param endBound    the edge
         * @param overScroll  The overScroll value
         */
        void startEdgeRebound(final int start, final int endBound, final int overScroll) {
            // Ignored unless the axis is in its spline fling. The current velocity is truncated to
            // int and timing restarts now.
            if (mState == STATE_SCROLLING) {

                mOverDistance = overScroll;
                mStartTime = AnimationUtils.currentAnimationTimeMillis();
                startAfterEdge(start, endBound, endBound, (int) mCurrVelocity);
            }
        }

        /**
         * Sets up the decelerating state, limited to the over scroll distance.
         */
        private void computeOverScrollDeceleration() {
            // v² / (2|a|) is the distance to the stop. Example: 748 px/s at 2000 px/s² stops after
            // about 140 px. With an over distance of 50 the deceleration becomes about -5595, so
            // it stops at 50. An over distance of 0 makes the float division infinite and
            // mDuration 0, so the next update goes straight to the spring back.
            final float velocityMagnitude = (float) mVelocity * mVelocity;
            float minDeceleration = velocityMagnitude / (Math.abs(mDeceleration) * 2f);

            final float movingDirection = Math.signum(mVelocity);
            if (minDeceleration > mOverDistance) {
                // stop within the over scroll distance
                mDeceleration = -movingDirection * velocityMagnitude / (2f * mOverDistance);
                minDeceleration = mOverDistance;
            }
            mOverDistance = (int) minDeceleration;
            mState = STATE_DECELERATING;
            mFinal = mStart + (mVelocity <= 0 ? (int) -minDeceleration : (int) minDeceleration);
            // Time to the stop: 748 px/s at -2000 px/s² gives 374 ms.
            mDuration = -(int) (1000.0f * mVelocity / mDeceleration);
        }

        /**
         * Moves on to the next state once the current one has ended.
         *
         * @return true if the animation is not yet finished.
         */
        private boolean update() {
            switch (mState) {
                case STATE_SCROLLING:
                    // mDuration is below mSplineDuration only after adjustDuration clamped the
                    // fling at a bound. The axis then continues from the bound at the current
                    // velocity into the over scroll. A full-length fling ends here.
                    if (mDuration < mSplineDuration) {
                        mCurr = mStart = mFinal;
                        final int velocity = (int) mCurrVelocity;
                        mVelocity = velocity;
                        mDeceleration = getDeceleration(velocity);
                        // Each new state starts where the last one ended in time, not at the
                        // current time, so time already past carries into the new state.
                        mStartTime += mDuration;
                        computeOverScrollDeceleration();
                    } else {
                        return false;
                    }
                    break;
                case STATE_SPRING_BACK:
                    return false;
                case STATE_DECELERATING:
                    mStartTime += mDuration;
                    // Returns from the stop point in mFinal to the edge in mStart.
                    startSpringBack(mFinal, mStart, 0);
                    break;
            }

            // Sets mCurr for the new state in the same frame.
            updateScroll();

            return true;
        }

        /**
         * Update the current position of this scroller for the current state.
         * @return false once the duration of the current state has passed.
         */
        boolean updateScroll() {
            final long time = AnimationUtils.currentAnimationTimeMillis();

            final long timePassed = time - mStartTime;

            // At the exact start time the position is not moved, and a zero duration reports done.
            // A zero-velocity fling has mDuration 0, so the spline branch never divides by a zero
            // mSplineDuration.
            if (timePassed == 0) {
                return mDuration > 0;
            }

            // The comparison is strict, so the frame at exactly mDuration is still computed.
            if (timePassed > mDuration) {
                return false;
            }

            double sc = 0.0;
            switch (mState) {
                case STATE_SCROLLING:

                    // Example: 462 of 924 ms is 0.5, so index 50. The position interpolates
                    // SPLINE_POSITION[50] to [51] and is scaled by mSplineDistance. From index
                    // SPLINE_SIZE on, the full distance is used and velocity is 0.
                    final float timePassedRange = (float) timePassed / mSplineDuration;
                    final int index = (int) (SPLINE_SIZE * timePassedRange);
                    float distanceCoef = 1.0F;
                    float velocityCoef = 0.0F;
                    if (index < SPLINE_SIZE) {

                        final float indexTime = index / (float) SPLINE_SIZE;
                        final int nextIndex = index + 1;
                        final float nextIndexTime = nextIndex / (float) SPLINE_SIZE;
                        final float indexDistance = SPLINE_POSITION[index];

                        velocityCoef = (SPLINE_POSITION[nextIndex] - indexDistance) / (nextIndexTime - indexTime);
                        distanceCoef = indexDistance + (timePassedRange - indexTime) * velocityCoef;
                    }

                    // velocityCoef is per unit of time fraction. Multiplying by distance over
                    // duration in ms, then by 1000, gives px/s.
                    mCurrVelocity = velocityCoef * mSplineDistance / mSplineDuration * 1000.0F;

                    sc = distanceCoef * mSplineDistance;
                    break;

                case STATE_DECELERATING:
                    final float timePassedSeconds = timePassed / 1000.0f;
                    // s = v t + a t² / 2, with t in seconds.
                    sc = mVelocity * timePassedSeconds
                            + mDeceleration * timePassedSeconds * timePassedSeconds / 2.0f;
                    mCurrVelocity = mVelocity + mDeceleration * timePassedSeconds;
                    break;

                case STATE_SPRING_BACK:

                    final float timePassedRatio = (float) timePassed / mDuration;
                    float quarterRatio = timePassedRatio * timePassedRatio;
                    float direction = Math.signum(mVelocity);
                    // 3r² - 2r³ eases from 0 at r = 0 to 1 at r = 1, so the axis reaches mFinal
                    // exactly. The velocity term is 0 at both ends.
                    sc = mOverDistance * direction * (3.0f * quarterRatio - 2.0f * timePassedRatio * quarterRatio);
                    mCurrVelocity = direction * mOverDistance * 6.0f * (-timePassedRatio + quarterRatio);
                    break;
                default:
                    break;
            }
            mCurr = mStart + (int) Math.round(sc);
            return true;
        }

        /**
         * Deceleration opposing the given direction.
         *
         * @param velocity in pixels_per_second.
         * @return the deceleration in pixels per second squared.
         */
        private static float getDeceleration(final int velocity) {
            // Velocity 0 maps to +2000.
            return velocity > 0 ? -DECELERATION_MAGNITUDE : DECELERATION_MAGNITUDE;
        }

        /**
         * Start scrolling based on a fling gesture. The distance travelled will
         * depend on the initial velocity of the fling.
         *
         * @param start    Starting point of the scroll
         * @param velocity Initial velocity of the fling (measured in pixels per
         *                 second)
         * @param min      Minimum value for the scroll
         * @param max      Maximum value for the scroll
         * @param over     allowed over scroll distance
         */
        void startFling(final int start, final int velocity, final int min, final int max,
                        final int over) {
            mOverDistance = over;
            mFinished = false;
            mVelocity = velocity;
            mCurrVelocity = velocity;
            mSplineDuration = 0;
            mDuration = 0;
            mStartTime = AnimationUtils.currentAnimationTimeMillis();
            mStart = start;
            mCurr = start;

            // Both bounds are inclusive.
            if (start <= max && start >= min) {
                mState = STATE_SCROLLING;
                double totalDistance = 0.0;
                if (velocity != 0) {
                    mDuration = mSplineDuration = getSplineFlingDuration(velocity);
                    totalDistance = getSplineFlingDistance(velocity);
                }
                // The sign comes from the velocity. Velocity 0 leaves mFinal at start and
                // mDuration at 0.
                mSplineDistance = (int) (totalDistance * Math.signum(mCurrVelocity));
                mFinal = start + mSplineDistance;

                // clamp to the bounds and shorten the fling accordingly
                if (mFinal < min) {
                    // Only mDuration shrinks. mSplineDuration and mSplineDistance keep the
                    // unclamped curve, so updateScroll follows that curve and stops where it
                    // crosses the bound.
                    adjustDuration(mStart, mFinal, min);
                    mFinal = min;
                }
                if (mFinal > max) {
                    adjustDuration(mStart, mFinal, max);
                    mFinal = max;
                }
                return;
            }

            // started outside the bounds
            startAfterEdge(start, min, max, velocity);
        }
    }
}
