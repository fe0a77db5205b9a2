/*
 * Shows text with an optional colored label, cut to foldLine lines and ending in a colored unfold
 * marker. A tap toggles the full text unless forbidFold is set. Setting text, label or foldLine
 * re-renders; ellipsize, unfoldText and foldColor only take effect at the next render. render
 * first sets the full spanned text and maxLines, then, in a posted callback after layout, swaps in
 * the cut version.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * 简介文字：可带一个前置标签（label），最多显示 foldLine 行；超出时截断并以 ellipsize 与
 * unfoldText（用 foldColor 着色）结尾。forbidFold 为 true 时不可点击展开
 */
class AutoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Built with the same attrs, so text attributes from the layout XML apply to the inner view.
     */
    private val textView = AppCompatTextView(context, attrs)

    var forbidFold = false
    var foldLine = 3
        set(value) {
            field = value
            render()
        }
    var ellipsize = "..."
    var unfoldText = ""
    var foldColor = Color.BLACK
    var label: String? = null
        set(value) {
            field = value
            render()
        }
    var text: CharSequence = ""
        set(value) {
            field = value
            render()
        }
    /**
     * Starts folded and is not reset when text changes.
     */
    private var unfolded = false

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        textView.setOnClickListener {
            if (!forbidFold) {
                unfolded = !unfolded
                render()
            }
        }
    }

    private fun render() {
        val content = SpannableStringBuilder()
        // A blank label is skipped; otherwise it is wrapped as #label# and colored with foldColor.
        label?.takeIf { it.isNotBlank() }?.let {
            content.append("#$it# ")
            content.setSpan(ForegroundColorSpan(foldColor), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        content.append(text)
        textView.text = content
        textView.maxLines = if (unfolded) Int.MAX_VALUE else foldLine
        // The layout exists only after a measure pass, so the fold check waits for a posted
        // callback; if the layout is still null, no cut is made.
        textView.post {
            val layout = textView.layout ?: return@post
            if (!unfolded && layout.lineCount > foldLine) {
                val end = layout.getLineEnd(foldLine - 1)
                val tail = "$ellipsize$unfoldText"
                // Cuts enough characters off the last visible line to fit the tail. For example,
                // line end 120 with ellipsize "..." and unfoldText "more" (7 chars) cuts at 113.
                // coerceAtLeast(0) keeps very short text from giving a negative index.
                val cut = (end - tail.length).coerceAtLeast(0)
                // subSequence of a SpannableStringBuilder keeps its spans, so the label color
                // survives whatever part of it lies before the cut.
                val folded = SpannableStringBuilder(content.subSequence(0, cut)).append(ellipsize)
                val start = folded.length
                folded.append(unfoldText)
                folded.setSpan(ForegroundColorSpan(foldColor), start, folded.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = folded
            }
        }
    }
}
