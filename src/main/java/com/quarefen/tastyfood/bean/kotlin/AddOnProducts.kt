package com.quarefen.tastyfood.bean.kotlin

/**
 * An add-on product of a cart promotion: the product and its stock, buy and delivery state.
 */
data class AddOnProducts(
    var productInfo: ProductInfo? = null,
    var stockQty: Int = 0,
    var canBuy: Boolean? = null,
    var typeName: String? = null,
    var description: String? = null,
    var reachCutoff: Boolean = false,
    var deliveryLimit: Boolean = false
)
