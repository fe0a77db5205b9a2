package com.quarefen.tastyfood.util;

/** Text checks of the goods page: empty as StringUtils2 counts it, and "" in place of null. */
public class StrUtils {

    public static boolean isEmpty(String text) {
        return StringUtils2.isEmpty(text);
    }

    public static String notNull(String text) {
        return text == null ? "" : text;
    }
}
