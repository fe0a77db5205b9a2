/*
 * A lazily created single instance sets the status bar to white. It adds the light-status-bar flag
 * to the decor view's existing flags and keeps any flags already set.
 */
package com.dordavio.zui.util

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * 状态栏设置：白底深色图标，与白色顶栏相接。
 */
class StatusBarUtil private constructor() {

    @Suppress("DEPRECATION")
    fun setupStatusBar(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.WHITE
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    companion object {
        val instance: StatusBarUtil by lazy { StatusBarUtil() }
    }
}
