/*
 * Shows a loading dialog that cannot be cancelled, with an image that spins continuously. The spin
 * stops when the dialog stops and resumes when it starts again.
 */
package com.quarefen.tastyfood.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.quarefen.tastyfood.R;

public class WaitingDialog extends Dialog {

    ImageView ivLoading;
    private ObjectAnimator animator;

    public WaitingDialog(Context context) {
        super(context, R.style.dialog_waiting_translucent);
        initView(context);
    }

    private void initView(Context context) {
        // Back press and outside touches cannot close it, so callers must dismiss it.
        setCancelable(false);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        setContentView(inflater.inflate(R.layout.dialog_wait, null));

        ivLoading = findViewById(R.id.load_bg);

        // One full turn every 2000 ms at constant speed, repeating forever. Ending at 359 keeps
        // the last frame from duplicating the first frame at 0 degrees.
        animator = ObjectAnimator.ofFloat(ivLoading, "rotation", 0, 359);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000);
        animator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // cancel in onStop clears the started state, so showing the dialog again restarts the
        // spin. The check avoids restarting the run begun in initView when the dialog is first
        // shown.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onStop() {
        animator.cancel();
        super.onStop();
    }


}
