// Stand-in for SwitchLayout's animations under its shrunk name (com.tandong.switchlayout.f, not
// served): i slides the activity's content in from the bottom, j slides it out to the bottom;
// with isEnd the activity finishes when the animation ends.
package com.tandong.switchlayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class f {
    private static final long DURATION = 500;

    private f() {
    }

    public static void i(Activity activity, boolean isEnd, Interpolator interpolator) {
        View content = activity.findViewById(android.R.id.content);
        float height = activity.getResources().getDisplayMetrics().heightPixels;
        run(activity, ObjectAnimator.ofFloat(content, "translationY", height, 0f), isEnd,
                interpolator != null ? interpolator : new DecelerateInterpolator());
    }

    public static void j(Activity activity, boolean isEnd, Interpolator interpolator) {
        View content = activity.findViewById(android.R.id.content);
        float height = activity.getResources().getDisplayMetrics().heightPixels;
        run(activity, ObjectAnimator.ofFloat(content, "translationY", 0f, height), isEnd,
                interpolator != null ? interpolator : new AccelerateInterpolator());
    }

    private static void run(final Activity activity, ObjectAnimator animator, final boolean isEnd, Interpolator interpolator) {
        animator.setDuration(DURATION);
        animator.setInterpolator(interpolator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (isEnd) activity.finish();
            }
        });
        animator.start();
    }
}
