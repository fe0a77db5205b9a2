/*
 * Shows a centered custom toast with the given message for about one second. It does this by
 * re-showing the toast on a timer and cancelling it once the time is up.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil2 {
    public static void show(Context context, String msg) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.view_toast, null);
        TextView tv = (TextView) contentView.findViewById(R.id.title);
        tv.setText(msg);

        final Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(contentView);

        showForDuration(toast, 1000);

    }

    // 反复调用show直到duration毫秒后取消
    private static void showForDuration(final Toast toast, final int duration) {
        // Fires at once and then about every millisecond, on the Timer's own thread. If show
        // throws, only this repeating timer stops and the error is logged; the cancel task still
        // runs.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    toast.show();
                } catch (Exception e) {
                    timer.cancel();
                    Log.e("ToastUtil2", "toast show failed", e);
                }
            }
        }, 0, 1);
        final Timer cancelTimer = new Timer();
        // After duration milliseconds, cancels the toast and both timers, which ends both timer
        // threads.
        cancelTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
                cancelTimer.cancel();
            }
        }, duration);
    }
}
