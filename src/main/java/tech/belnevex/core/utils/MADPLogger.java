/*
 * The d and e methods without a tag log under TAG, while the tagged d and i use the caller's tag.
 * Every call is a no-op until setIsDebug(true).
 */
package tech.belnevex.core.utils;

import android.util.Log;

/**
 * The engine's logger: writes to logcat only while debug logging is on.
 */
public final class MADPLogger {

    private static final String TAG = "MADP";

    /**
     * volatile so turning debug on from one thread affects logging on any other. Callers still
     * build their message strings while it is off.
     */
    private static volatile boolean isDebug = false;

    private MADPLogger() {
    }

    public static void setIsDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }
}
