package com.quarefen.tastyfood.util;

import java.util.Locale;

/** Remaining time of a countdown button: "mm:ss", with hours in front ("h:mm:ss") from one hour on. */
public class TimeUtils {

    public static String formatSeconds(long seconds) {
        long s = Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = s % 3600 / 60;
        long rest = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
