// Stand-in for SwitchLayout's animations (com.tandong.switchlayout, not served): getSlideFromBottom
// slides the activity's content in from the bottom, getSlideToBottom slides it out to the bottom;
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

public final class SwitchLayout {
    private static final long DURATION = 500;

    private SwitchLayout() {
    }

    public static void getSlideFromBottom(Activity activity, boolean isEnd, Interpolator interpolator) {
        View content = activity.findViewById(android.R.id.content);
        float height = activity.getResources().getDisplayMetrics().heightPixels;
        run(activity, ObjectAnimator.ofFloat(content, "translationY", height, 0f), isEnd,
                interpolator != null ? interpolator : new DecelerateInterpolator());
    }

    public static void getSlideToBottom(Activity activity, boolean isEnd, Interpolator interpolator) {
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
