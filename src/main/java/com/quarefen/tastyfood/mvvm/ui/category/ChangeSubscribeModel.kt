package com.quarefen.tastyfood.mvvm.ui.category

/**
 * The outcome of switching a product's "notify when in stock" subscription: the product, and the
 * server's answer on success or its message on failure.
 */
data class ChangeSubscribeModel(
    var ssuId: Int? = null,
    var data: String? = null,
    var message: String? = null
)
