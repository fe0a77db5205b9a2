package com.quarefen.tastyfood.bean.kotlin

import android.graphics.Rect

/**
 * A zone of a hot-zone picture that can be tapped: its rectangle (in the picture's own pixels)
 * and where it leads, with the title, rank and picture kind the click event reports.
 */
data class HomeImageHotPoint(
    var rect: Rect? = null,
    var jumpAddress: String? = null,
    var title: String? = null,
    var rank: Int? = null,
    var imageType: Int? = null,
    var constraintPosition: Int = 0
)
