package com.quarefen.tastyfood.mvvm.ui.order

/**
 * The share card for letting another person pick up: picture and text.
 */
data class PickByOtherModel(
    val pic: String? = null,
    val fullText: String? = null
)
