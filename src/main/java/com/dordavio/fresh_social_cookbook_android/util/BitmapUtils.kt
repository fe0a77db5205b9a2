/*
 * Reads a photo's EXIF orientation and rotates its bitmap to match.
 */
package com.dordavio.fresh_social_cookbook_android.util

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

/**
 * 按照片的 EXIF 方向把图片转正
 */
object BitmapUtils {
    /** 照片拍摄时的旋转角度（0、90、180、270），读不到时为 0 */
    fun getRotateDegree(path: String): Float = try {
        // Flip and transpose orientations also fall to 0 here.
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: Exception) {
        // An unreadable or missing file gives 0, meaning no rotation.
        0f
    }

    fun rotateImageView(degree: Float, bitmap: Bitmap?): Bitmap? {
        // Returns the same bitmap object, without copying, for null or a zero angle.
        if (bitmap == null || degree == 0f) return bitmap
        val matrix = Matrix().apply { postRotate(degree) }
        // Produces a new bitmap: at 90 degrees a 400x300 source becomes 300x400. The final true
        // filters the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
