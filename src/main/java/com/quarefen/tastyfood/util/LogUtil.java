/*
 * Forwards to android.util.Log. Debug and info lines are written only when BuildConfig.DEBUG is
 * true, and errors are written always. Every alias calls d or e, and the forms without a tag use
 * "LogUtil".
 */
package com.quarefen.tastyfood.util;

import android.util.Log;

import com.quarefen.tastyfood.BuildConfig;

/**
 * The app's debug log: written only in debug builds, under the given tag or "LogUtil".
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    private static String text(Object message) {
        // String.valueOf turns a null message into "null", so no log call here throws on null.
        return String.valueOf(message);
    }

    public static void d(String tag, Object message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, text(message));
        }
    }

    /**
     * These are aliases of d. log(Object) below is the one that switches to the fixed tag.
     */
    public static void debug(String tag, Object message) { d(tag, message); }
    public static void logDebug(String tag, Object message) { d(tag, message); }
    public static void log(String tag, Object message) { d(tag, message); }
    public static void logWithTag(String tag, Object message) { d(tag, message); }
    public static void log(Object message) { d(TAG, message); }

    public static void info(String tag, Object message) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, text(message));
        }
    }

    /** Errors are written in every build. */
    public static void e(String tag, Object message) {
        Log.e(tag, text(message));
    }

    public static void logError(String tag, Object message) { e(tag, message); }
    public static void error(Object message) { e(TAG, message); }
}
