/*
 * Flips a container between two child views in two animated halves. startFlip turns the container
 * to edge-on with a FlipAnimation that recedes as it turns. When that ends, FlipEndListener posts
 * a FlipToggleRunnable, which swaps which of views[0] and views[1] is visible and turns the
 * container back from edge-on. Only the sign of position matters: a value above -1 shows views[1],
 * and any other value shows views[0]. views must hold at least two entries.
 */
package com.quarefen.tastyfood.wxapi;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

public class FlipHelper {
    private ViewGroup container;
    private View[] views;

    public FlipHelper(ViewGroup container, View... views) {
        this.container = container;
        this.views = views;
    }

    public void startFlip(int position, float from, float to) {
        // The pivot is the container's centre, so the container must already be laid out; a width
        // of 0 puts the pivot at x 0.
        float centerX = container.getWidth() / 2.0f;
        float centerY = container.getHeight() / 2.0f;
        // With reverse true this half recedes to depth 310 as it turns; for example, from 0 to 90
        // ends edge-on and far away.
        FlipAnimation rotation = new FlipAnimation(from, to, centerX, centerY, 310.0f, true);
        rotation.setDuration(1000);
        rotation.setFillAfter(false);
        rotation.setInterpolator(new DecelerateInterpolator());
        rotation.setAnimationListener(new FlipEndListener(position));
        container.startAnimation(rotation);
    }

    private final class FlipEndListener implements Animation.AnimationListener {
        private final int position;

        private FlipEndListener(int pos) {
            this.position = pos;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Posting runs the swap and the second half on a later pass of the message loop, not
            // inside the end callback.
            container.post(new FlipToggleRunnable(this.position));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    private final class FlipToggleRunnable implements Runnable {
        private final int position;

        public FlipToggleRunnable(int pos) {
            this.position = pos;
        }

        public void run() {
            float centerX = container.getWidth() / 2.0f;
            float centerY = container.getHeight() / 2.0f;
            FlipAnimation rotation;

            if (position > -1) {
                views[0].setVisibility(View.GONE);
                views[1].setVisibility(View.VISIBLE);
                views[1].requestFocus();
                // Starting at 270, which is edge-on, and ending at 360 brings views[1] in facing
                // front while it comes in from depth 310 to 0.
                rotation = new FlipAnimation(270.0f, 360.0f, centerX, centerY, 310.0f, false);
            } else {
                views[1].setVisibility(View.GONE);
                views[0].setVisibility(View.VISIBLE);
                views[0].requestFocus();
                // Turning from 90 back to 0 brings views[0] in from edge-on to facing front.
                rotation = new FlipAnimation(90.0f, 0.0f, centerX, centerY, 310.0f, false);
            }

            rotation.setDuration(1000);
            rotation.setFillAfter(false);
            rotation.setInterpolator(new DecelerateInterpolator());
            container.startAnimation(rotation);
        }
    }
}
