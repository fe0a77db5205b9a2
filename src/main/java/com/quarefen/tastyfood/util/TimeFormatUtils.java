package com.quarefen.tastyfood.util;

/** Remaining time of the goods page's sale countdown, as TimeUtils writes it ("mm:ss", "h:mm:ss"). */
public class TimeFormatUtils {

    public static String formatSeconds(long seconds) {
        return TimeUtils.formatSeconds(seconds);
    }
}
