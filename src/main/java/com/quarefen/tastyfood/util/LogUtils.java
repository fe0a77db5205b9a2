package com.quarefen.tastyfood.util;

/** The goods page's debug log: LogUtil under the name it uses. */
public class LogUtils {

    public static void d(String tag, Object message) {
        LogUtil.d(tag, message);
    }
}
