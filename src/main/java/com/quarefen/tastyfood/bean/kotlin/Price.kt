package com.quarefen.tastyfood.bean.kotlin

/**
 * A price of a product in a home page goods strip.
 */
data class Price(
    var price: Double? = null
)
