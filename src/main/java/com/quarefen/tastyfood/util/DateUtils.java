package com.quarefen.tastyfood.util;

import java.util.Date;

/** Times that the server sends as "yyyy-MM-dd HH:mm:ss" (a red packet's end), in milliseconds. */
public class DateUtils {

    /** 0 when the text is not such a time. */
    public static long parseTime(String time) {
        if (time == null) {
            return 0;
        }
        Date date = DateUtil.parseDate("yyyy-MM-dd HH:mm:ss", time);
        return date == null ? 0 : date.getTime();
    }
}
