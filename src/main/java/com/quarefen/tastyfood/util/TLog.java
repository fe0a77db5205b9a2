package com.quarefen.tastyfood.util;

/**
 * Debug log of the older screens and of the page lifecycle; writes through LogUtil.
 */
public class TLog {

    private TLog() {
    }

    public static void debug(String tag, Object message) {
        LogUtil.d(tag, message);
    }

    public static void lifecycle(String tag, Object message) {
        LogUtil.d(tag, message);
    }

    public static void log(String tag, Object message) {
        LogUtil.d(tag, message);
    }
}
