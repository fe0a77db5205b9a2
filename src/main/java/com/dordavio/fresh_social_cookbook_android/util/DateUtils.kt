/*
 * Formats a comment's time string for display.
 */
package com.dordavio.fresh_social_cookbook_android.util

/**
 * 评论时间显示
 */
object DateUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" 转成相对时间（今天显示时分，昨天、更早显示日期）
     */
    @JvmStatic
    fun getReplyTime(time: String?): String {
        // Null or blank text yields an empty string instead of being parsed.
        if (time.isNullOrBlank()) return ""
        return TimestampUtils.handleDate(TimestampUtils.transToString(time))
    }
}
