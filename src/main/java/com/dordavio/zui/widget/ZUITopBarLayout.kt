/*
 * A white FrameLayout at least 48dp tall that holds a centred 17sp black title view. A back button
 * is added on request as a 48dp square at the start edge, vertically centred.
 */
package com.dordavio.zui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.dordavio.zui.R
import com.dordavio.zui.util.display.DimensionUtils

/**
 * 页面顶栏：居中的标题和可选的左侧返回按钮。
 */
class ZUITopBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        setTextColor(Color.BLACK)
        textSize = 17f
        gravity = Gravity.CENTER
    }

    init {
        setBackgroundColor(Color.WHITE)
        minimumHeight = DimensionUtils.dpToPx(context, 48)
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(title: String?): TextView {
        titleView.text = title
        // Returning the view lets callers restyle the title directly.
        return titleView
    }

    /** 左侧返回按钮，点击做什么由调用方决定。 */
    fun addBackButton(): View {
        val size = DimensionUtils.dpToPx(context, 48)
        val button = ImageButton(context)
        button.setImageResource(R.drawable.cookbook_arrow_left_black)
        button.setBackgroundColor(Color.TRANSPARENT)
        // Each call adds another button. The caller attaches the click action to the returned
        // view.
        addView(button, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        return button
    }

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The padding applies to the bar itself, so it moves both the title and the button inward.
        setPadding(left, top, right, bottom)
    }
}
