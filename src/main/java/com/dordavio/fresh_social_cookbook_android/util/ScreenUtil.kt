/*
 * Converts between dp and pixels using the display density, and reports the screen size in pixels.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.content.Context

/**
 * 屏幕尺寸与 dp/px 换算
 */
object ScreenUtil {

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: at density 2.75, 10 dp is 27.5 + 0.5, giving 28
        // px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dp2px(context: Context, dpValue: Float): Int = dip2px(context, dpValue)

    fun px2dp(context: Context, pxValue: Int): Int = px2dp(context, pxValue.toFloat())

    fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Same rounding the other way: 28 px at density 2.75 is 10.18 + 0.5, giving 10 dp.
        return (pxValue / scale + 0.5f).toInt()
    }

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
