/*
 * Drives a Lottie view as a two-state toggle: progress 1 is the selected state, 0 the unselected
 * one, and the sign of the speed decides which way playback runs.
 */
package com.quarefen.tastyfood.mvvm.animate;

import com.airbnb.lottie.LottieAnimationView;

public class LottieToggleAnimateView {
    private final LottieAnimationView mAnimationView;

    public LottieToggleAnimateView(LottieAnimationView animationView, boolean selected) {
        mAnimationView = animationView;
        setSelected(selected);
    }

    /**
     * Jumps to the end state without playing; when unselected it forces the speed negative, so the
     * next toggle() flips it positive and plays forward toward selected.
     */
    public void setSelected(boolean isSelected) {
        float progress = isSelected ? 1.0f : 0f;
        if (!isSelected) {
            mAnimationView.setSpeed(-Math.abs(mAnimationView.getSpeed()));
        }
        mAnimationView.setProgress(progress);
    }

    public void toggle() {
        // Reverse the playback direction, then start playing if the view is idle
        mAnimationView.setSpeed(-mAnimationView.getSpeed());
        if (!mAnimationView.isAnimating()) {
            mAnimationView.playAnimation();
        }
    }

    public void animating(boolean isAnimSelect) {
        float speed = Math.abs(mAnimationView.getSpeed());
        if (!isAnimSelect) {
            speed = -1 * speed;
        }
        mAnimationView.setSpeed(speed);
        if (!mAnimationView.isAnimating()) {
            mAnimationView.playAnimation();
        }
    }
}
