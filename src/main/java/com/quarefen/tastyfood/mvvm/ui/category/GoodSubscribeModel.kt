package com.quarefen.tastyfood.mvvm.ui.category

/**
 * The regular-delivery state of the product asked about: its id and whether the customer
 * subscribes to it.
 */
data class GoodSubscribeModel(
    val ssuId: Int?,
    val subscribe: Boolean
)
