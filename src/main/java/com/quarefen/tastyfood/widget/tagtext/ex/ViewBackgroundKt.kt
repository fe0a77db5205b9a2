/*
 * Builds a new GradientDrawable and sets it as a view's background, filled with one color or a
 * left-to-right gradient, with uniform or per-corner radii and an optional stroke; it also renders
 * a view into a bitmap. Each styling function replaces the whole background, so calling two of
 * them in turn keeps only the last one's shape and colors. The bitmap uses the view's own
 * unconstrained measured size.
 */
package com.quarefen.tastyfood.widget.tagtext.ex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View

fun View.setGradientBackgroundAndRadius(colors: IntArray, cornerRadii: FloatArray) {
    val drawable = GradientDrawable()
    drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    drawable.colors = colors
    // The array holds x and y radius pairs for each corner in the order top-left, top-right,
    // bottom-right, bottom-left, so eight values; floatArrayOf(8f, 8f, 8f, 8f, 0f, 0f, 0f, 0f)
    // rounds only the top corners.
    drawable.cornerRadii = cornerRadii
    // API levels above 15 use the background property, and older levels fall back to
    // setBackgroundDrawable.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setGradientBackgroundAndRadius(colors: IntArray, radius: Float) {
    val drawable = GradientDrawable()
    drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
    drawable.colors = colors
    drawable.cornerRadius = radius
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setBackgroundAndRadius(color: Int, cornerRadii: FloatArray) {
    val drawable = GradientDrawable()
    drawable.setColor(color)
    drawable.cornerRadii = cornerRadii
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setBackgroundAndRadius(color: Int, radius: Float) {
    val drawable = GradientDrawable()
    drawable.setColor(color)
    drawable.cornerRadius = radius
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setRadius(cornerRadii: FloatArray) {
    val drawable = GradientDrawable()
    // Transparent fill, so the view shows no color of its own inside this shape.
    drawable.setColor(Color.TRANSPARENT)
    drawable.cornerRadii = cornerRadii
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setRadius(radius: Float) {
    val drawable = GradientDrawable()
    drawable.setColor(Color.TRANSPARENT)
    drawable.cornerRadius = radius
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setStroke(strokeWidth: Int, strokeColor: Int, backgroundColor: Int = Color.TRANSPARENT) {
    val drawable = GradientDrawable()
    drawable.setColor(backgroundColor)
    // The stroke is drawn along the shape's edge over the fill, and its width is in pixels.
    drawable.setStroke(strokeWidth, strokeColor)
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setStroke(strokeWidth: Int, strokeColor: Int, corner: Float, backgroundColor: Int = Color.TRANSPARENT) {
    val drawable = GradientDrawable()
    drawable.setColor(backgroundColor)
    drawable.cornerRadius = corner
    drawable.setStroke(strokeWidth, strokeColor)
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.setStroke(strokeWidth: Int, strokeColor: Int, corner: FloatArray, backgroundColor: Int = Color.TRANSPARENT) {
    val drawable = GradientDrawable()
    drawable.setColor(backgroundColor)
    drawable.cornerRadii = corner
    drawable.setStroke(strokeWidth, strokeColor)
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
        this.background = drawable
    } else {
        this.setBackgroundDrawable(drawable)
    }
}

fun View.convertViewToBitmap(): Bitmap {
    // Measuring with UNSPECIFIED in both directions lets the view take its natural size regardless
    // of any parent limits; a measured width or height of zero makes createBitmap throw.
    this.measure(
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Laying out at the origin gives the view and its children their positions before draw renders
    // them.
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
    // ARGB_8888 keeps transparency, so areas without a background stay clear in the bitmap.
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    canvas.save()
    return bitmap
}
