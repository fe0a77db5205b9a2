/*
 * Plays the open or close animation of a drop-down: the list slides vertically while the
 * background fades, both for the same fixed duration. An optional listener hears when the slide
 * ends.
 */
package com.dordavio.fresh_social_cookbook_android.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 下拉弹窗的展开/收起动画：列表从顶部滑入或滑回，背景同时淡入或淡出，收起结束后回调
 */
public class AnimationUtil {
    private static final long DURATION = 200;

    public interface AnimInterface {
        void animEnd();
    }

    public static void createAnimation(boolean show, View background, View list, final AnimInterface listener) {
        AlphaAnimation fade = new AlphaAnimation(show ? 0f : 1f, show ? 1f : 0f);
        // Offsets are fractions of the list's own height. Showing moves it from -1 (one height
        // above) to 0, and hiding does the reverse.
        TranslateAnimation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, show ? -1f : 0f, Animation.RELATIVE_TO_SELF, show ? 0f : -1f);
        fade.setDuration(DURATION);
        slide.setDuration(DURATION);
        // Fill-after keeps the end state, so a hidden list stays out of view and the background
        // stays transparent once the animations stop.
        fade.setFillAfter(true);
        slide.setFillAfter(true);
        if (listener != null) {
            // Only the slide reports its end. The callback fires after showing as well as hiding
            // whenever a listener is passed.
            slide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    listener.animEnd();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        background.startAnimation(fade);
        list.startAnimation(slide);
    }
}
