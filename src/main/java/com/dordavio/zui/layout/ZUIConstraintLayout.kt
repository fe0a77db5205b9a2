/*
 * An open ConstraintLayout that turns drawing back on, which view groups skip by default, so that
 * subclass onDraw overrides actually run.
 */
package com.dordavio.zui.layout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ZUI 的 ConstraintLayout：弹窗与优惠券卡片的容器，子类在 onDraw/dispatchDraw 上加装饰
 */
open class ZUIConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        setWillNotDraw(false)
    }
}
