/*
 * Converts between epoch-millisecond timestamps, Date objects and text using SimpleDateFormat,
 * with some Chinese month and day labels. Each call builds a new formatter in the default locale
 * and time zone. The handleDate overloads turn a moment into a display label. The string overload
 * parses server text into a Date first. The Long and Date overloads count whole days back from now
 * and pick a time only, "昨天" with a time, or a date with or without the year.
 */
package com.dordavio.fresh_social_cookbook_android.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimestampUtils {

    /**
     * Durations are in milliseconds. The L suffix makes the whole chain Long, which matters
     * because month (about 2.68 billion) is larger than the Int range.
     */
    const val minute = 1000 * 60L
    const val hour = 60 * minute
    private const val day = 24 * hour
    /**
     * A month is taken as a flat 31 days, and a year as 12 such months (372 days).
     */
    private const val month = 31 * day
    private const val year = 12 * month

    /**
     * A fresh Calendar is read on each access, so the value (1–31) follows the current date in the
     * default time zone.
     */
    val currentDay: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar.get(Calendar.DAY_OF_MONTH)
        }

    fun transToString(timestamp: Long): String {
        // The Long goes through DateFormat.format(Object), which takes a Number as epoch
        // milliseconds.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(timestamp)
    }

    fun transToTimeStamp(date: String): Long {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // This parse form returns null on failure instead of throwing, which yields 0L. Text after
        // a valid prefix is ignored.
        return formatter.parse(date, ParsePosition(0))?.time ?: 0L
    }

    fun transToTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("HH:mm")
        return formatter.format(timestamp)
    }

    fun transToDate(timestamp: Long): String {
        val formatter = SimpleDateFormat("MM月dd日")
        return formatter.format(timestamp)
    }

    fun transToDate(pattern: String, timestamp: Long): String {
        val formatter = SimpleDateFormat(pattern)
        return formatter.format(timestamp)
    }

    fun transToDateTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("MM月dd日 HH:mm")
        return formatter.format(timestamp)
    }

    fun transToYearMonth(timestamp: Long): String {
        val formatter = SimpleDateFormat("yyyy年MM月dd日")
        return formatter.format(timestamp)
    }

    fun transToTimestamp(timestamp: Long, formatType: String): String {
        val formatter = SimpleDateFormat(formatType)
        return formatter.format(timestamp)
    }

    private fun transToYearMonthTime(timestamp: Long): String {
        val formatter = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
        return formatter.format(timestamp)
    }

    fun transToString(strTime: String, formatType: String = "yyyy-MM-dd HH:mm:ss"): Date {
        // Unparseable text throws ParseException. The current-time fallback only covers a null
        // result.
        return SimpleDateFormat(formatType).parse(strTime) ?: Date()
    }

    /**
     * 拼装显示时间
     */
    fun handleDate(millisecond: Long, beforeYesterdayFull: Boolean = false): String {
        val date = Date(millisecond)
        val now = Date()
        val nowTime = now.time
        val c: Calendar = Calendar.getInstance()
        c.time = date
        val dateYear = c[Calendar.YEAR]
        val mc: Calendar = Calendar.getInstance()
        mc.time = now
        val nowYear = mc[Calendar.YEAR]
        val offset = 8 * hour // 偏移8小时
        // 今天开始是同一天（昨天结束也是同一天），以结束时间为准
        val after = (nowTime + offset) / day - (millisecond + offset) / day
        return when {
            // A timestamp in the future makes after negative, and it also shows as a time only.
            after < 1 -> {
                transToTime(millisecond)
            }
            after == 1L -> {
                "昨天 ${transToTime(millisecond)}"
            }
            else -> {
                // The year check uses the device-zone Calendar, not the shifted day count.
                if (dateYear == nowYear) {
                    if (beforeYesterdayFull) transToDateTime(millisecond) else transToDate(millisecond)
                } else {
                    if (beforeYesterdayFull) transToYearMonthTime(millisecond) else transToYearMonth(millisecond)
                }
            }
        }
    }


    /**
     * 拼装显示时间：服务端 "yyyy-MM-dd HH:mm:ss" 格式的时间文本，空值显示为空
     */
    fun handleDate(time: String?, beforeYesterdayFull: Boolean = false): String =
        if (time.isNullOrEmpty()) "" else handleDate(transToString(time), beforeYesterdayFull)

    /**
     * 拼装显示时间
     */
    fun handleDate(date: Date, beforeYesterdayFull: Boolean = false): String {
        val millisecond = date.time
        val now = Date()
        val nowTime = now.time
        val c: Calendar = Calendar.getInstance()
        c.time = date
        val dateYear = c[Calendar.YEAR]
        val mc: Calendar = Calendar.getInstance()
        mc.time = now
        val nowYear = mc[Calendar.YEAR]
        val offset = 8 * hour // 偏移8小时
        // 今天开始是同一天（昨天结束也是同一天），以结束时间为准
        val after = (nowTime + offset) / day - (millisecond + offset) / day
        return when {
            after < 1 -> {
                transToTime(millisecond)
            }
            after == 1L -> {
                "昨天 ${transToTime(millisecond)}"
            }
            else -> {
                if (dateYear == nowYear) {
                    if (beforeYesterdayFull) transToDateTime(millisecond) else transToDate(millisecond)
                } else {
                    if (beforeYesterdayFull) transToYearMonthTime(millisecond) else transToYearMonth(millisecond)
                }
            }
        }
    }
}
