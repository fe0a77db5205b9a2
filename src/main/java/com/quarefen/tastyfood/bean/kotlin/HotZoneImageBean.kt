package com.quarefen.tastyfood.bean.kotlin

/**
 * A home page picture with hot zones: its kind (imageType), picture (a URL, or a resource when
 * imageResourceId is not -1), title and margin, its size in design pixels (imageWidth by
 * imageHeight, the space of the hot points' rects), its place in the floor, and the zones that can
 * be tapped.
 */
data class HotZoneImageBean(
    var imageType: Int? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var imageResourceId: Int = -1,
    var imageWidth: Int = 686,
    var imageHeight: Int = 258,
    var imageMarginDp: Float = 0f,
    var constraintPosition: Int = 0,
    var hotPoints: ArrayList<HomeImageHotPoint> = arrayListOf()
)
