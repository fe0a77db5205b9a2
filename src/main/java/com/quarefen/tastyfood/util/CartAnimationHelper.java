/*
 * Flies a square copy of an ImageView's drawable from its place in the window to a target place
 * while shrinking it, then calls the listener. Both startAnimation overloads take the same path:
 * read window coordinates, compute the start, end and curve control points, add a fresh
 * transparent full-window layer to the activity's decor view, put the copy on it, and run a move
 * along the curve together with two scale animations. When the set ends, the layer is emptied and
 * detached, and onAddCartAnimationEnd is called if a listener is set. The context passed in must
 * be an Activity, because it is cast back to one to reach the decor view.
 */
package com.quarefen.tastyfood.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.widget.CarMoveImageView;

public class CartAnimationHelper {
    private ImageView sourceImage;
    private View targetView;
    private int sourceWidth;
    private int sourceHeight;
    private int targetWidth;
    private int targetHeight;
    /**
     * Window coordinates from getLocationInWindow as {x, y}; the overlay hangs off the decor view
     * at the window's root, so points taken from them can be used on it directly.
     */
    private int[] startLocation;
    private int[] endLocation;
    /**
     * Start, end and control points of the flight path, rebuilt as new objects on each
     * startAnimation call.
     */
    private PointF startPoint, endPoint, controlPoint;
    private Drawable placeholderDrawable;
    private int offsetX, offsetY;
    /**
     * Called once per finished flight; it may stay null, and then the flight ends without any
     * callback.
     */
    public CartAnimationListener listener;
    public int count;
    public boolean cancelled = false;
    public boolean enabled = true;
    public boolean visible = true;
    private Context context;

    private final Handler handler = new Handler();

    public CartAnimationHelper(Activity context) {
        this.context = context;
    }

    public CartAnimationListener getListener() {
        return listener;
    }

    public void setListener(CartAnimationListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the target's window position and measured size from targetView; tag is not read here.
     * Source and target should already be laid out, since zero measured sizes put the end point at
     * the target's top-left corner.
     */
    public void startAnimation(final ImageView sourceImage, View targetView, String tag) {
        this.sourceImage = sourceImage;
        this.targetView = targetView;
        startLocation = getLocation(sourceImage);
        endLocation = getLocation(targetView);

        targetWidth = targetView.getWidth();
        targetHeight = targetView.getHeight();

        sourceWidth = sourceImage.getWidth();
        sourceHeight = sourceImage.getHeight();
        startPoint = new PointF();
        endPoint = new PointF();
        controlPoint = new PointF();//贝塞尔曲线的控制点
        startPoint.x = startLocation[0];//动画开始的X坐标
        startPoint.y = startLocation[1];//动画开始的Y坐标

        // Centers the flying image on the target. E.g. a target at (900, 1800) that is 100 wide,
        // with a 200-wide source, gives an end point of (850, 1750). The y offset uses the
        // target's height and the side of the square copy.
        endPoint.x = endLocation[0] + targetView.getMeasuredWidth() / 2 - sourceImage.getMeasuredWidth() / 2;//动画结束的X坐标
        endPoint.y = endLocation[1] + targetView.getMeasuredHeight() / 2 - Math.min(sourceImage.getMeasuredWidth(), sourceImage.getMeasuredHeight()) / 2;//动画结束的Y坐标

        // The control point defaults to the start point and keeps that value when start and end
        // share the same y, because none of the four branches below match then.
        controlPoint.x = startLocation[0];
        controlPoint.y = startLocation[1];
        // 终点在起点右下方
        if (startLocation[0] <= endLocation[0] && startLocation[1] < endLocation[1]) {
            // End lies to the right and below: the control sits a third of the way across and 400
            // px above the start. E.g. start (100, 500) and end (400, 1200) give control (200,
            // 100).
            controlPoint.x = startLocation[0] + (endLocation[0] - startLocation[0]) / 3;
            controlPoint.y = startLocation[1] - 400;
        } else
            // 终点在起点右上方
            if (startLocation[0] <= endLocation[0] && startLocation[1] > endLocation[1]) {
                // End lies to the right and above: the control stays at the start x and sits
                // halfway up in y. E.g. start (100, 1200) and end (400, 600) give control (100,
                // 900).
                controlPoint.x = startLocation[0];
                controlPoint.y = startLocation[1] - (startLocation[1] - endLocation[1]) / 2;
            } else
                // 终点在起点左下方
                if (startLocation[0] >= endLocation[0] && startLocation[1] < endLocation[1]) {
                    // Mirror of the right-below case, a third of the way left and 400 px above the
                    // start; an equal x never gets here, because the first branch also accepts
                    // equal x.
                    controlPoint.x = startLocation[0] - (startLocation[0] - endLocation[0]) / 3;
                    controlPoint.y = startLocation[1] - 400;
                } else
                    // 终点在起点左上方
                    if (startLocation[0] >= endLocation[0] && startLocation[1] > endLocation[1]) {
                        // Mirror of the right-above case: the start x, and halfway between the two
                        // y values.
                        controlPoint.x = startLocation[0];
                        controlPoint.y = startLocation[1] - (startLocation[1] - endLocation[1]) / 2;
                    }

        // The flying copy is a new view on each call and shows the source's drawable.
        final CarMoveImageView carView = new CarMoveImageView(context);
        // The copy is square, sized to the smaller side of the source; e.g. a 300 by 200 source
        // gives a 200 by 200 copy.
        final int sourceSize = Math.min(sourceImage.getMeasuredWidth(), sourceImage.getMeasuredHeight());
        carView.setLayoutParams(new ViewGroup.LayoutParams(sourceSize, sourceSize));
        carView.setImageDrawable(sourceImage.getDrawable());
        // Each call attaches its own overlay to the decor view and replaces decorLayout. The end
        // listener clears and detaches the overlay made by this call.
        decorLayout = attachOverlayLayout((Activity) context);
        final ViewGroup overlay = decorLayout;
        //添加上小车
        decorLayout.addView(carView);

        // ObjectAnimator looks up a setter on CarMoveImageView for the property name "mPointF" and
        // feeds it the PointF values that BezierEvaluator produces between startPoint and
        // endPoint, shaped by controlPoint.
        ObjectAnimator translate = ObjectAnimator.ofObject(
                carView, "mPointF",
                new BezierEvaluator(controlPoint),
                startPoint, endPoint);
        // The move takes 600 ms while both scales reach 0.1 in 400 ms, so the copy is at its
        // smallest for the last 200 ms and the whole set ends after 600 ms.
        translate.setDuration(600);//时间
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(carView, "scaleX", 0.1f);//缩放
        objectAnimatorX.setDuration(400);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(carView, "scaleY", 0.1f);//缩放
        objectAnimatorY.setDuration(400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                translate,
                objectAnimatorX,
                objectAnimatorY
        );
        // Flights that start in the left half of the real screen width get an accelerating curve
        // and others a linear one; e.g. on a 1080 px wide screen, a start x of 300 is below 540
        // and accelerates. The interpolator set on the AnimatorSet is applied to all three child
        // animations.
        if (startLocation[0] < ScreenshotUtil.getRealScreenWidth(context) / 2) {
            animatorSet.setInterpolator(new AccelerateInterpolator(1.2f));//加速插值器
        } else {
            animatorSet.setInterpolator(new LinearInterpolator());//线性插值器
        }
        animatorSet.start();
        // The listener is attached after start(); it still gets the end callback, because the set
        // runs for 600 ms.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hides the copy before its layer is torn down.
                carView.setVisibility(View.GONE);

                overlay.removeAllViews();
                ((ViewGroup) overlay.getParent()).removeView(overlay);
                //放大的View的父容器 动画结束后移除所以的子View

                if (listener != null) {
                    //控制购物车
                    listener.onAddCartAnimationEnd();
                }
            }
        });
    }

    private ViewGroup decorLayout;

    /**
     * Adds a transparent layer that fills the decor view and returns it; it is added after the
     * existing content, so it draws on top of it. Each call adds another layer, so overlapping
     * flights each have their own layer.
     */
    private ViewGroup attachOverlayLayout(Activity activity) {
        //得到DecorView
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        LinearLayout decorLayout = new LinearLayout(activity);
        decorLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        decorLayout.setId(Integer.MAX_VALUE);
        decorLayout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(decorLayout);

        return decorLayout;
    }

    /**
     * Variant for targets without a view: endLocation must be the target's top-left in window
     * coordinates, to match the start point, with the size given in pixels. From there it matches
     * the view-based overload step for step.
     */
    public void startAnimation(final ImageView sourceImage, int[] endLocation, int targetWidth, int targetHeight) {
        this.sourceImage = sourceImage;
        // The start is still read from the source view, so that view must be attached and laid
        // out.
        this.startLocation = getLocation(sourceImage);
        this.endLocation = endLocation;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;


        this.sourceWidth = sourceImage.getWidth();
        this.sourceHeight = sourceImage.getHeight();
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.controlPoint = new PointF();//贝塞尔曲线的控制点
        startPoint.x = startLocation[0];//动画开始的X坐标
        startPoint.y = startLocation[1];//动画开始的Y坐标

        // Same centering as the view-based overload, using targetWidth and targetHeight.
        endPoint.x = endLocation[0] + targetWidth / 2 - sourceImage.getMeasuredWidth() / 2;//动画结束的X坐标
        // E.g. endLocation (600, 100), an 80 by 80 target and a 120 by 90 source give (580, 95): x
        // subtracts half the source width, y half the side of the square copy.
        endPoint.y = endLocation[1] + targetHeight / 2 - Math.min(sourceImage.getMeasuredWidth(), sourceImage.getMeasuredHeight()) / 2;//动画结束的Y坐标

        // Same control-point rules as the view-based overload, with the same fallback to the start
        // point when both y values are equal.
        controlPoint.x = startLocation[0];
        controlPoint.y = startLocation[1];
        // 终点在起点右下方
        if (startLocation[0] <= endLocation[0] && startLocation[1] < endLocation[1]) {
            controlPoint.x = startLocation[0] + (endLocation[0] - startLocation[0]) / 3;
            controlPoint.y = startLocation[1] - 400;
        } else
            // 终点在起点右上方
            if (startLocation[0] <= endLocation[0] && startLocation[1] > endLocation[1]) {
                controlPoint.x = startLocation[0];
                controlPoint.y = startLocation[1] - (startLocation[1] - endLocation[1]) / 2;
            } else
                // 终点在起点左下方
                if (startLocation[0] >= endLocation[0] && startLocation[1] < endLocation[1]) {
                    controlPoint.x = startLocation[0] - (startLocation[0] - endLocation[0]) / 3;
                    controlPoint.y = startLocation[1] - 400;
                } else
                    // 终点在起点左上方
                    if (startLocation[0] >= endLocation[0] && startLocation[1] > endLocation[1]) {
                        controlPoint.x = startLocation[0];
                        controlPoint.y = startLocation[1] - (startLocation[1] - endLocation[1]) / 2;
                    }

        final CarMoveImageView carView = new CarMoveImageView(context);
        final int sourceSize = Math.min(sourceImage.getMeasuredWidth(), sourceImage.getMeasuredHeight());
        carView.setLayoutParams(new ViewGroup.LayoutParams(sourceSize, sourceSize));
        carView.setImageDrawable(sourceImage.getDrawable());
        decorLayout = attachOverlayLayout((Activity) context);
        final ViewGroup overlay = decorLayout;
        //添加上小车
        decorLayout.addView(carView);

        ObjectAnimator translate = ObjectAnimator.ofObject(
                carView, "mPointF",
                new BezierEvaluator(controlPoint),
                startPoint, endPoint);
        translate.setDuration(600);//时间
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(carView, "scaleX", 0.1f);//缩放
        objectAnimatorX.setDuration(400);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(carView, "scaleY", 0.1f);//缩放
        objectAnimatorY.setDuration(400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                translate,
                objectAnimatorX,
                objectAnimatorY
        );
        if (startLocation[0] < ScreenshotUtil.getRealScreenWidth(context) / 2) {
            animatorSet.setInterpolator(new AccelerateInterpolator(1.2f));//加速插值器
        } else {
            animatorSet.setInterpolator(new LinearInterpolator());//线性插值器
        }
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                carView.setVisibility(View.GONE);

                overlay.removeAllViews();
                ((ViewGroup) overlay.getParent()).removeView(overlay);
                //放大的View的父容器 动画结束后移除所以的子View

                if (listener != null) {
                    //控制购物车
                    listener.onAddCartAnimationEnd();
                }
            }
        });
    }


    /**
     * 说明：改接口用在activity中，只需要实现它，在其onAddCartAnimationEnd方法中，加上购物车的 +数量即可
     */
    public interface CartAnimationListener {
        /**
         * Called once per finished flight, after that flight's layer has been removed.
         */
        void onAddCartAnimationEnd();
    }

    /**
     * Returns a new two-element array {x, y} holding the view's top-left corner in window
     * coordinates.
     */
    private int[] getLocation(View v) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        return loc;
    }
}
