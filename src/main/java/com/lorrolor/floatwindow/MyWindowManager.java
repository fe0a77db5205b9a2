/*
 * Tracks the one floating button in a static field, so at most one is shown at a time. Creating it
 * again while it is shown does nothing, and removing it clears the field so it can be created
 * again.
 */
package com.lorrolor.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Puts the chat's small floating button over other windows and takes it away again.
 */
public class MyWindowManager {

    private static FloatWindowSmallView smallWindow;

    public static boolean isWindowShowing() {
        return smallWindow != null;
    }

    public static void createSmallWindow(Context context) {
        if (smallWindow != null) {
            return;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From Android 8.0 apps must use the application overlay type for windows above other
        // apps, and older versions use the phone type; either needs the draw-over-other-apps
        // permission, or addView throws.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // Touches outside the button go to the windows beneath it, and the button never takes key
        // focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        FloatWindowSmallView view = new FloatWindowSmallView(context);
        windowManager.addView(view, params);
        smallWindow = view;
    }

    public static void removeSmallWindow(Context context) {
        if (smallWindow != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeView(smallWindow);
            smallWindow = null;
        }
    }
}
