/*
 * Shows short text messages through one shared Toast built from the view_toast layout. getToast
 * creates that Toast on first use and records its default vertical offset. Every show call
 * rewrites the text, duration and gravity of the same instance before showing it.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;

public class CustomToast {
    /**
     * Created lazily by getToast and reused by every later call.
     */
    private static Toast toast;

    private static long lastShowTime;
    private static int yOffset;

    private CustomToast(Context context) {
    }

    public static Toast getToast(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("Context should not be null!!!");
        }

        if (toast == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
            toast = new Toast(context);
            toast.setView(contentView);
            // Captured once, so every later gravity change keeps the platform's default bottom
            // offset.
            yOffset = toast.getYOffset();
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, yOffset);
        toast.setMargin(0f, 0f);
        return toast;
    }

    public static void showText(String message) {
        showTextWithDuration(message, Toast.LENGTH_SHORT);
    }

    public static void showTextWithDuration(String message, int duration) {
        // Passes a null context, so this path relies on a Toast already built by an earlier call
        // that had a context.
        showTextAtDuration(null, message, Gravity.BOTTOM, duration);
    }

    public static void showResource(Context context, int resID) {
        String message = context.getResources().getString(resID);
        showText(context, message);
    }

    public static void showText(Context context, String message) {
        showTextAt(context, message, Gravity.BOTTOM);
    }

    public static void showTextAt(Context context, String message, int gravity) {
        showTextAtDuration(context, message, gravity, Toast.LENGTH_SHORT);
    }

    public static void showTextAtDuration(Context context, String message, int gravity, int duration) {
        long showTime = System.currentTimeMillis();
        if (toast == null) {
            getToast(context.getApplicationContext());
        }
        // The message is written into the title view of the inflated toast layout.
        TextView textView = (TextView) toast.getView().findViewById(R.id.title);
        textView.setText(message);
        toast.setDuration(duration);
        toast.setGravity(gravity, 0, yOffset);
        // Records the expected end of display: the current time plus 3500 ms for LENGTH_LONG,
        // otherwise 2000 ms.
        lastShowTime = showTime + (duration == Toast.LENGTH_LONG ? 3500 : 2000);
        toast.show();
    }
}
