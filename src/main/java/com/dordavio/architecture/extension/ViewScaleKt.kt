/*
 * Sets a view's layout height to a given width multiplied by a scale factor.
 */
package com.dordavio.architecture.extension

import android.view.View

fun View.setHeightWithScale(width: Int, scale: Float) {
	layoutParams.height = (width * scale).toInt()
}
