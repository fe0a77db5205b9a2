/*
 * Most methods delegate straight to StringUtils2 under the names the older code calls. Only the
 * two time helpers do their own work, and they share the one pattern and locale.
 */
package com.quarefen.tastyfood.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The older screens' string helpers: empty checks, number parsing, money formats and the
 * refresh time stamps.
 */
public class StringUtils {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private StringUtils() {
    }

    /**
     * Only null and "" are empty here; "  " is not, unlike isNullOrBlank.
     */
    public static boolean isEmpty(CharSequence text) {
        return StringUtils2.isEmpty(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return StringUtils2.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return !StringUtils2.isBlank(text);
    }

    public static boolean isEmail(String text) {
        return StringUtils2.isEmail(text);
    }

    public static String emptyIfNull(Object value) {
        return StringUtils2.toSafeString(value);
    }

    /** Two decimals: 3 gives "3.00". */
    public static String formatDouble(double value) {
        // Rounds half up on the decimal text, so 2.675 gives "2.68".
        return StringUtils2.formatMoney(value);
    }

    public static String formatMoney(double value) {
        return StringUtils2.formatMoney(value);
    }

    /**
     * Whole numbers only: "12.5", "" and null all give 0.
     */
    public static int str2int(String text) {
        return StringUtils2.toInt(text, 0);
    }

    public static int parseInt(String text, int defValue) {
        return StringUtils2.toInt(text, defValue);
    }

    public static double str2double(String text) {
        return StringUtils2.toDouble(text);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurTimeStr() {
        // A new formatter is made on each call, since SimpleDateFormat keeps parse state and is
        // not thread-safe. The time is read in the device's default zone.
        return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * Seconds from start to end, both "yyyy-MM-dd HH:mm:ss"; 0 when either is missing or not a
     * time.
     */
    public static long calDateDifferent(String start, String end) {
        if (isEmpty(start) || isEmpty(end)) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT, Locale.CHINA);
        try {
            // Integer division truncates toward zero, so 1.5 s gives 1. An end before the start
            // gives a negative result.
            return (format.parse(end).getTime() - format.parse(start).getTime()) / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
