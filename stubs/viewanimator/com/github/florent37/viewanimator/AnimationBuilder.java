// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37.viewanimator, not served):
// collects property animations for some views and runs them together with an AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 3000;
    private boolean dp;
    private AnimationListener.Start startListener;
    private AnimationListener.Stop stopListener;

    AnimationBuilder(View... views) {
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    /** Following translation values are in dp. */
    public AnimationBuilder dp() {
        dp = true;
        return this;
    }

    public AnimationBuilder translationX(float... x) {
        if (dp && views.length > 0) {
            float density = views[0].getResources().getDisplayMetrics().density;
            float[] px = new float[x.length];
            for (int i = 0; i < x.length; i++) px[i] = x[i] * density;
            x = px;
        }
        return property("translationX", x);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scaleY(float... scaleY) {
        return property("scaleY", scaleY);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    public AnimationBuilder duration(long millis) {
        duration = millis;
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start listener) {
        startListener = listener;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop listener) {
        stopListener = listener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (startListener != null) startListener.onStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (stopListener != null) stopListener.onStop();
            }
        });
        set.start();
        return new ViewAnimator(set);
    }
}
