package com.quarefen.tastyfood.adapter.kotlin

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * Appends text drawn at the given size in pixels and in the given colour, and returns the builder,
 * so that pieces of one label can be chained with their own size and colour.
 */
fun SpannableStringBuilder.setSpannableText(text: String?, sizePx: Int, color: Int): SpannableStringBuilder {
    val start = length
    append(text ?: "")
    setSpan(AbsoluteSizeSpan(sizePx), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

@JvmName("setSpannableTextOf")
fun setSpannableText(builder: SpannableStringBuilder, text: String?, sizePx: Int, color: Int): SpannableStringBuilder =
    builder.setSpannableText(text, sizePx, color)
