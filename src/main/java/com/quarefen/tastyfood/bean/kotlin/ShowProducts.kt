package com.quarefen.tastyfood.bean.kotlin

/**
 * A group of add-on products of the cart's main promotion, under one label; satisfied tells
 * whether the promotion's condition is met.
 */
data class ShowProducts(
    var label: String? = null,
    var satisfied: Boolean = false,
    var addOnProducts: List<AddOnProducts>? = null
)
