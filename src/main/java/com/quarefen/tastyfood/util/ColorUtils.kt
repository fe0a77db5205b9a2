/*
 * Turns color strings into packed ARGB ints with Color.parseColor and applies them to views. A
 * missing # is added first. The one-argument overload returns null when parsing fails. The other
 * falls back to defaultColor and then to Int.MAX_VALUE, which both setters read as "leave the view
 * unchanged".
 */
package com.quarefen.tastyfood.util

import android.graphics.Color
import android.view.View
import android.widget.TextView

object ColorUtils {
    fun parseColor(color: String?): Int? {
        if (color == null) {
            return null
        }
        // A # anywhere in the string counts as present, so "ff0000" becomes "#ff0000".
        val c = if (!color.contains("#")) {
            "#$color"
        } else {
            color
        }
        return try {
            Color.parseColor(c)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A call with one argument resolves to the Int? overload above, so this one is reached only
     * when defaultColor is passed.
     */
    fun parseColor(color: String?, defaultColor: String? = null): Int {
        if (color == null) {
            // A null color falls back to defaultColor; if that fails too, the result is Int.MAX_VALUE.
            return try {
                Color.parseColor(defaultColor)
            } catch (e: Exception) {
                Int.MAX_VALUE
            }
        }

        val c = if (!color.contains("#")) {
            "#$color"
        } else {
            color
        }
        return try {
            Color.parseColor(c)
        } catch (e: Exception) {
            try {
                Color.parseColor(defaultColor)
            } catch (e: Exception) {
                Int.MAX_VALUE
            }
        }
    }

    fun setTextColor(view: TextView?, color: String?, defaultColor: String) {
        view?.let {
            val i = parseColor(color, defaultColor)
            // Int.MAX_VALUE means that neither color nor defaultColor parsed, so the current text
            // color is kept.
            if (i != Int.MAX_VALUE) {
                view.setTextColor(i)
            }
        }
    }
    fun setBackgroudColor(view: View?, color: String?, defaultColor: String) {
        view?.let {
            val i = parseColor(color, defaultColor)
            if (i != Int.MAX_VALUE) {
                view.setBackgroundColor(i)
            }
        }
    }
}
