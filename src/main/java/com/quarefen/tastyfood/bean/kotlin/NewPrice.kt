package com.quarefen.tastyfood.bean.kotlin

/**
 * A price of a home page product: the price, the price per portion, and the picture of its tag
 * (the MAX member tag).
 */
data class NewPrice(
    var price: Double? = null,
    var unitPeriodPrice: Double? = null,
    var picUrl: String? = null
)
