/*
 * A Glide transformation that crops the bitmap to a circle and draws a border ring in borderColor
 * over it. borderWidth is given in dp and converted to pixels once, at construction.
 */
package com.dordavio.fresh_social_cookbook_android.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * 圆形头像加描边：borderWidth 为 dp，borderColor 为颜色值
 */
class GlideCircleWithBorder(context: Context, borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    /**
     * For example, 2 dp at a density of 3.0 gives 6 px.
     */
    private val borderPx = borderWidth * context.resources.displayMetrics.density

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val canvas = Canvas(circle)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderPx
        }
        val radius = minOf(circle.width, circle.height) / 2f
        // The stroke is centered on the path, so the radius shrinks by half the stroke width to
        // keep the whole ring inside the bitmap; radius 50 with a 6 px border draws at 47.
        canvas.drawCircle(circle.width / 2f, circle.height / 2f, radius - borderPx / 2, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key includes border size and color, so results styled differently are cached
        // separately.
        messageDigest.update("GlideCircleWithBorder$borderPx$borderColor".toByteArray())
    }
}
