/*
 * Logging helpers that write only when the module's debug flag is on. They use the module tag
 * unless a tag is given.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.util.Log
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants

/**
 * 社区模块日志，仅在 CookbookConstants 调试开关打开时输出
 */
fun logd(msg: String, tag: String = CookbookConstants.TAG) {
    if (CookbookConstants.INSTANCE.debug) Log.d(tag, msg)
}

fun logi(msg: String, tag: String = CookbookConstants.TAG) {
    if (CookbookConstants.INSTANCE.debug) Log.i(tag, msg)
}

fun loge(msg: String, tag: String = CookbookConstants.TAG) {
    if (CookbookConstants.INSTANCE.debug) Log.e(tag, msg)
}

/**
 * Logs the receiver string at debug level.
 */
fun String.logd() = logd(this)
