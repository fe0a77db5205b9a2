/*
 * Turns two back presses within EXIT_INTERVAL_MILLIS into finishing the activity. onKeyDown
 * handles only the back key: the first press arms isOnKeyBacking, shows a hint toast and schedules
 * a reset runnable on the main looper, and a press before that runnable fires finishes the
 * activity.
 */
package com.quarefen.tastyfood.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Back twice within two seconds to leave: the first press only shows a hint.
 */
public class DoubleClickExitHelper {

    private static final long EXIT_INTERVAL_MILLIS = 2000;

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isOnKeyBacking;
    private Toast mBackToast;

    /**
     * Runs 2000 ms after a first press that had no second one, so the next press only shows the
     * hint again.
     */
    private final Runnable onBackTimeRunnable = new Runnable() {
        @Override
        public void run() {
            isOnKeyBacking = false;
            if (mBackToast != null) {
                mBackToast.cancel();
            }
        }
    };

    public DoubleClickExitHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (isOnKeyBacking) {
            // Drops the pending reset before finishing, so it does not run later on a finished
            // activity.
            mHandler.removeCallbacks(onBackTimeRunnable);
            if (mBackToast != null) {
                mBackToast.cancel();
            }
            isOnKeyBacking = false;
            mActivity.finish();
        } else {
            isOnKeyBacking = true;
            mBackToast = Toast.makeText(mActivity, "再按一次退出程序", Toast.LENGTH_SHORT);
            mBackToast.show();
            mHandler.postDelayed(onBackTimeRunnable, EXIT_INTERVAL_MILLIS);
        }
        // True for every back press, telling the caller that the key was consumed.
        return true;
    }
}
