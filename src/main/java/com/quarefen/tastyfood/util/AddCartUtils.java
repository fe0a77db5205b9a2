package com.quarefen.tastyfood.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Flies a small picture along a curve from a start view to an end view (the cart) over the
 * activity's window, after a successful add to cart. setUp gives the two views, an offset of the
 * end point and the picture; the public fields tune the flight; start runs it, and
 * onAnimationEndListener hears when the picture has arrived.
 */
public class AddCartUtils {

    /** Told when the picture reaches the end view. */
    public interface OnAnimationEndListener {
        void onAddCartAnimationEnd();
    }

    /** Flight time in milliseconds. */
    public long duration = 500;
    /** Draws the curve the picture follows while it flies. */
    public boolean showTrace = true;
    /** Side of the flying picture in pixels. */
    public int moveViewSize = 40;
    /** Removes the picture (and its trace) once it has arrived; otherwise it stays on the cart. */
    public boolean hideOnEnd = true;
    public OnAnimationEndListener onAnimationEndListener;

    private final Activity activity;
    private View startView;
    private View endView;
    private int endOffsetX;
    private int endOffsetY;
    private Drawable drawable;

    public AddCartUtils(Activity activity) {
        this.activity = activity;
    }

    /** The end point is the end view's centre moved by the two offsets (pixels). */
    public void setUp(View startView, View endView, int endOffsetX, int endOffsetY, Drawable drawable) {
        this.startView = startView;
        this.endView = endView;
        this.endOffsetX = endOffsetX;
        this.endOffsetY = endOffsetY;
        this.drawable = drawable;
    }

    /** Does nothing until setUp has given both views. */
    public void start() {
        if (startView == null || endView == null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        decor.getLocationInWindow(decorLoc);
        startView.getLocationInWindow(startLoc);
        endView.getLocationInWindow(endLoc);
        final float startX = startLoc[0] - decorLoc[0] + startView.getWidth() / 2f - moveViewSize / 2f;
        final float startY = startLoc[1] - decorLoc[1] + startView.getHeight() / 2f - moveViewSize / 2f;
        final float endX = endLoc[0] - decorLoc[0] + endView.getWidth() / 2f - moveViewSize / 2f + endOffsetX;
        final float endY = endLoc[1] - decorLoc[1] + endView.getHeight() / 2f - moveViewSize / 2f + endOffsetY;
        // The control point sits midway across and above the higher end, so the path arcs upward.
        final float controlX = (startX + endX) / 2f;
        final float controlY = Math.min(startY, endY) - moveViewSize * 4f;

        final ImageView moveView = new ImageView(activity);
        moveView.setImageDrawable(drawable);
        decor.addView(moveView, new FrameLayout.LayoutParams(moveViewSize, moveViewSize));
        final TraceView traceView;
        if (showTrace) {
            Path path = new Path();
            float half = moveViewSize / 2f;
            path.moveTo(startX + half, startY + half);
            path.quadTo(controlX + half, controlY + half, endX + half, endY + half);
            traceView = new TraceView(activity, path);
            decor.addView(traceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            traceView = null;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                moveView.setX(u * u * startX + 2 * u * t * controlX + t * t * endX);
                moveView.setY(u * u * startY + 2 * u * t * controlY + t * t * endY);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hideOnEnd) {
                    decor.removeView(moveView);
                    if (traceView != null) {
                        decor.removeView(traceView);
                    }
                }
                if (onAnimationEndListener != null) {
                    onAnimationEndListener.onAddCartAnimationEnd();
                }
            }
        });
        animator.start();
    }

    /** The curve of one flight, drawn as a thin line. */
    private static class TraceView extends View {
        private final Path path;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TraceView(Context context, Path path) {
            super(context);
            this.path = path;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.RED);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }
    }
}
