/*
 * Provides one-shot view animations for a shopping screen. Two methods fly a temporary ImageView
 * from a source view to a target along a curve from BezierEvaluator, placed in rl_main's
 * coordinates, then remove it and bounce iVCar from 60% to full scale; the third animates a view's
 * layout height. Positions come from current window locations, so the views should already be laid
 * out.
 */
package com.quarefen.tastyfood.mvvm.animate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.BezierEvaluator;
import com.dordavio.knight.Knight;

import unnamed.IoLogBuilder;

public class MyAnimationUtil {

    public static void animateAddCart(final View v, final View targetView, final ViewGroup rl_main, final View iVCar) {
        int[] location = new int[2];
        int[] endLoc = new int[2];
        final int[] rootLoc = new int[2];
        v.getLocationInWindow(location);
        targetView.getLocationInWindow(endLoc);
        // Only rootLoc[1] is used below: Y values are shifted into rl_main's frame, while X stays
        // in window coordinates, which match rl_main's only when it starts at the window's left
        // edge.
        rl_main.getLocationInWindow(rootLoc);
        final PointF startPoint1 = new PointF();
        final PointF endPoint = new PointF();
        final PointF centerPoint = new PointF();
        // The start sits udesk_40 right of and udesk_20 above v's top-left; the end sits udesk_25
        // right of the target's left edge, at its top.
        startPoint1.x = location[0] + (int) AppContext.resources().getDimension(R.dimen.udesk_40);
        startPoint1.y = location[1] - rootLoc[1] - (int) AppContext.resources().getDimension(R.dimen.udesk_20);
        endPoint.x = endLoc[0] + (int) AppContext.resources().getDimension(R.dimen.udesk_25);
        endPoint.y = endLoc[1] - rootLoc[1];
        // The control point sits midway in X and udesk_160 above the start, giving an upward arc;
        // e.g. start.x 300 and end.x 100 give (300 - 100) / 2 + 100 = 200.
        centerPoint.x = (startPoint1.x - endPoint.x) / 2 + endPoint.x;
        centerPoint.y = startPoint1.y - (int) AppContext.resources().getDimension(R.dimen.udesk_160);
        // The flying image is created per call and added to rl_main so its X/Y share the frame
        // computed above; onAnimationEnd removes it again.
        final ImageView imageView = new ImageView(v.getContext());
        rl_main.addView(imageView);
        Drawable drawable = AppContext.resources().getDrawable(R.drawable.ic_add_cart_move_view);
        imageView.setBackground(drawable);
        // A hardware layer lets each frame move the cached image instead of redrawing the
        // drawable.
        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        imageView.setVisibility(View.VISIBLE);

        imageView.setX(startPoint1.x);
        imageView.setY(startPoint1.y);

        // The evaluator is given centerPoint and yields a PointF between start and end on each
        // frame, which the update listener copies into the image's position.
        final ValueAnimator finalStartAnim = ValueAnimator.ofObject(new BezierEvaluator(centerPoint), startPoint1, endPoint);
        finalStartAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });
        finalStartAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // On landing the temporary image is hidden and detached, then iVCar scales from
                // 0.6 to 1.0 over 300 ms; any exception here is printed and reported through
                // Knight.captureEvent with a fixed scope instead of being rethrown.
                try {
                imageView.setVisibility(View.GONE);
                rl_main.removeView(imageView);
                ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iVCar, "scaleX", 0.6f, 1.0f);
                ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iVCar, "scaleY", 0.6f, 1.0f);

                scaleX2.setInterpolator(new AccelerateInterpolator());
                scaleY2.setInterpolator(new AccelerateInterpolator());

                AnimatorSet animSet1 = new AnimatorSet();
                animSet1.play(scaleX2).with(scaleY2);
                animSet1.setDuration(300);
                animSet1.start();
                } catch (Exception e){
                    e.printStackTrace();
                    Knight.captureEvent(
                            new IoLogBuilder()
                                    .setScope("GoodViewVerticalFragment")
                                    .setFormatted("商品详情页：加购动画结束，数量角标动画失败")
                            );

                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The 500 ms duration and the accelerate interpolator are set on the AnimatorSet, which
        // applies them to its child animator.
        AnimatorSet finalStartSet = new AnimatorSet();
        finalStartSet.playTogether(finalStartAnim);
        finalStartSet.setInterpolator(new AccelerateInterpolator(1.2f));
        finalStartSet.setDuration(500);
        finalStartSet.start();
    }

    /**
     * Animates the view's layout height from begin to end pixels over 300 ms, calling
     * requestLayout() each frame because changing LayoutParams alone does not trigger a new
     * layout; the view must already have LayoutParams, e.g. by being attached to a parent.
     */
    public static void animateStatusBar(int begin, int end, View view) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(begin, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                view.getLayoutParams().height = value;
                view.requestLayout();
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * Same curved flight as animateAddCart, but it starts at v's exact top-left, shows the cart
     * icon sized text_size_49 by text_size_28, shrinks its height in flight, and has no exception
     * guard on landing.
     */
    public static void animateSimilar(final View v, final ViewGroup targetView, final ViewGroup rl_main,final View iVCar) {
        int[] location = new int[2];
        int[] endLoc = new int[2];
        final int[] rootLoc = new int[2];
        v.getLocationInWindow(location);
        targetView.getLocationInWindow(endLoc);
        rl_main.getLocationInWindow(rootLoc);
        final PointF startPoint1 = new PointF();
        final PointF endPoint = new PointF();
        final PointF centerPoint = new PointF();
        startPoint1.x = location[0];
        startPoint1.y = location[1] - rootLoc[1];
        endPoint.x = endLoc[0] + (int) AppContext.resources().getDimension(R.dimen.udesk_25);
        endPoint.y = endLoc[1] - rootLoc[1];
        centerPoint.x = (startPoint1.x - endPoint.x) / 2 + endPoint.x;
        centerPoint.y = startPoint1.y - (int) AppContext.resources().getDimension(R.dimen.udesk_160);
        final ImageView imageView = new ImageView(v.getContext());
        rl_main.addView(imageView);
        imageView.setImageResource(R.mipmap.cart_tab_icon);
        // getLayoutParams() is non-null here because addView above gave the image default params
        // from rl_main; the new width and height take effect at the next layout pass.
        imageView.getLayoutParams().width = (int) AppContext.resources().getDimension(R.dimen.text_size_49);
        imageView.getLayoutParams().height = (int) AppContext.resources().getDimension(R.dimen.text_size_28);
        imageView.setVisibility(View.VISIBLE);

        imageView.setX(startPoint1.x);
        imageView.setY(startPoint1.y);

        final ValueAnimator finalStartAnim = ValueAnimator.ofObject(new BezierEvaluator(centerPoint), startPoint1, endPoint);
        // The height goes from text_size_28 to half of it by integer division, e.g. 29 px ends at
        // 14 px.
        ValueAnimator heightVa = ValueAnimator.ofInt((int) AppContext.resources().getDimension(R.dimen.text_size_28), (int) AppContext.resources().getDimension(R.dimen.text_size_28) / 2);
        finalStartAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });
        heightVa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int heightValue = (Integer) animation.getAnimatedValue();
                imageView.getLayoutParams().height = heightValue;
                imageView.requestLayout();
            }
        });
        finalStartAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Landing mirrors animateAddCart: the temporary image is removed, then iVCar
                // bounces from 0.6 to 1.0 scale over 300 ms.
                imageView.setVisibility(View.GONE);
                rl_main.removeView(imageView);
                ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iVCar, "scaleX", 0.6f, 1.0f);
                ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iVCar, "scaleY", 0.6f, 1.0f);

                scaleX2.setInterpolator(new AccelerateInterpolator());
                scaleY2.setInterpolator(new AccelerateInterpolator());

                AnimatorSet animSet1 = new AnimatorSet();
                animSet1.play(scaleX2).with(scaleY2);
                animSet1.setDuration(300);
                animSet1.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        AnimatorSet finalStartSet = new AnimatorSet();
        // play().with() starts the height and path animators together, and the set's 800 ms
        // duration overrides both; no interpolator is set here, so they keep their defaults.
        finalStartSet.play(heightVa).with(finalStartAnim);
        finalStartSet.setDuration(800);
        finalStartSet.start();
    }
}
