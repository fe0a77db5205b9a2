package com.dordavio.fresh_social_cookbook_android.util

/**
 * 防止重复打开同一页面
 */
object FastClickUtil {
    private const val MIN_DELAY_TIME = 1000L
    private var lastActivity: String? = null
    private var lastTime: Long = 0

    /**
     * True when the same page was asked for less than a second ago; a page with another name is
     * never counted as fast, and only calls that pass are recorded.
     */
    @Synchronized
    fun isFastClickActivity(activityName: String): Boolean {
        val now = System.currentTimeMillis()
        if (activityName == lastActivity && now - lastTime < MIN_DELAY_TIME) {
            return true
        }
        lastActivity = activityName
        lastTime = now
        return false
    }
}
