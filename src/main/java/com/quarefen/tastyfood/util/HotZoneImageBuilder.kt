package com.quarefen.tastyfood.util

import android.graphics.Rect
import com.quarefen.tastyfood.bean.kotlin.HomeImageHotPoint
import com.quarefen.tastyfood.bean.kotlin.HotZoneImageBean

/**
 * Builds the home page's hot-zone pictures: the picture with its size in design pixels and the
 * zones that can be tapped, in that size's coordinates. Types 1 to 4 (brand area, one big and two
 * small) get three zones: the left half, and the right half split into top and bottom. Every other
 * type is one zone over the whole picture.
 */
object HotZoneImageBuilder {
    /** Design width of a full-width picture (750 less the page margins). */
    private const val DEFAULT_WIDTH = 686
    private const val DEFAULT_HEIGHT = 258

    /**
     * A null or non-positive width or height takes the default. A picture without its own URL
     * shows the floor's skin picture.
     */
    fun createHotZoneImage(
        type: Int?,
        title: String? = null,
        width: Int? = null,
        height: Int? = null,
        margin: Float = 0f,
        imageUrl: String? = null,
        skinPath: String? = null,
        position: Int = 0
    ): HotZoneImageBean {
        val imageWidth = if (width != null && width > 0) width else DEFAULT_WIDTH
        val imageHeight = if (height != null && height > 0) height else DEFAULT_HEIGHT
        val rects = when (type) {
            1, 2, 3, 4 -> listOf(
                Rect(0, 0, imageWidth / 2, imageHeight),
                Rect(imageWidth / 2, 0, imageWidth, imageHeight / 2),
                Rect(imageWidth / 2, imageHeight / 2, imageWidth, imageHeight)
            )
            else -> listOf(Rect(0, 0, imageWidth, imageHeight))
        }
        val hotPoints = ArrayList<HomeImageHotPoint>(rects.size)
        rects.forEach {
            hotPoints.add(HomeImageHotPoint(rect = it, title = title, imageType = type, constraintPosition = position))
        }
        return HotZoneImageBean(
            imageType = type,
            title = title,
            imageUrl = if (imageUrl.isNullOrEmpty()) skinPath else imageUrl,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            imageMarginDp = margin,
            constraintPosition = position,
            hotPoints = hotPoints
        )
    }
}
