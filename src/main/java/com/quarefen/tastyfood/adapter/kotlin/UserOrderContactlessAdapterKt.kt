/*
 * Top-level helpers that append text to a SpannableStringBuilder and style only that new piece.
 * Both change and return the same builder.
 */
@file:JvmName("UserOrderContactlessAdapterKt")

package com.quarefen.tastyfood.adapter.kotlin

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import unnamed.ClickSpan

/**
 * Spans the last text.length characters after appending. With length 10 and 4-character text, they
 * cover 10 to 14. testSize is in pixels for AbsoluteSizeSpan.
 */
fun setSpannableText(spannableString: SpannableStringBuilder, text: String, testSize: Int, color: Int): SpannableStringBuilder {
    val foregroundColorSpan = ForegroundColorSpan(color)
    spannableString.append(text)
    val textSizeSpan = AbsoluteSizeSpan(testSize)
    // The exclusive end keeps text appended later at this point out of these spans.
    spannableString.setSpan(foregroundColorSpan, spannableString.length - text.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(textSizeSpan, spannableString.length - text.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

/**
 * Same steps as setSpannableText, but a ClickSpan that hands the clicked view to action replaces
 * the color span.
 */
fun setSpannableClickText(spannableString: SpannableStringBuilder, text: String, testSize: Int, color: Int, action: View.OnClickListener): SpannableStringBuilder {
    val clickSpan = object : ClickSpan(color, color, 0, 0) {
        override fun onSpanClick(view: View) {
            action.onClick(view)
        }
    }
    spannableString.append(text)
    val textSizeSpan = AbsoluteSizeSpan(testSize)
    spannableString.setSpan(clickSpan, spannableString.length - text.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(textSizeSpan, spannableString.length - text.length, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}
