package com.dordavio.zui.util.display

import android.content.Context

/**
 * 尺寸换算
 */
object DimensionUtils {
    /** dp 转 px，四舍五入 */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
